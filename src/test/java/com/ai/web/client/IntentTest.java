/*
 * Checks intents, their user says, and their in and out contexts as stored on the platform, and
 * the list of all user says read from the sentences store.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ai.web.PlatformTest;
import java.util.List;
import org.junit.jupiter.api.Test;

class IntentTest extends PlatformTest {

	@Test
	void intentsAreStoredListedFoundAndRemoved() {
		Intent intent = new Intent();
		String greet = intent.setIntent(null, "greet", null, "d1", "Hello!");
		String weather = intent.setIntent(null, "weather", greet, "d1", "It is sunny.");
		List<Intent> intents = intent.getIntentList();
		assertEquals(List.of(greet, weather), intents.stream().map(Intent::getId).toList());
		// An intent stored with a null parent reads back with its own id as parent id, so both
		// entries here give greet.
		assertEquals(List.of(greet, greet), intents.stream().map(Intent::getParentId).toList());
		assertEquals("It is sunny.", intents.get(1).getDefaultResponse());
		String quiet = intent.setIntent(null, "quiet", null, "d1", "");
		// An empty default response comes back empty.
		assertEquals("", intent.getIntentList().get(2).getDefaultResponse());
		assertEquals("weather", intent.getIntentById(weather).getName());
		intent.removeIntent(greet);
		assertEquals(List.of(weather, quiet), intent.getIntentList().stream().map(Intent::getId).toList());
	}

	@Test
	void userSaysAreKeptPerIntentAndRemoved() {
		Intent intent = new Intent();
		String hello = intent.setUserSays(null, "hello there", "i1").split(":")[0];
		intent.setUserSays("u2", "hi", "i1");
		intent.setUserSays("u3", "will it rain", "i2");
		// getUserSaysByIntentId gives id:text strings of the asked intent only, in storing order.
		assertEquals(List.of(hello + ":hello there", "u2:hi"), intent.getUserSaysByIntentId("i1"));
		intent.removeUserSays(hello);
		assertEquals(List.of("u2:hi"), intent.getUserSaysByIntentId("i1"));
	}

	@Test
	void inAndOutContextsAreSetOnTheIntent() {
		Intent intent = new Intent();
		String book = intent.setIntent(null, "book", null, "d1", "Booked.");
		String other = intent.setIntent(null, "other", null, "d1", "Done.");
		intent.setOutContext(book, "booking");
		// Setting only an out context leaves the in list empty.
		assertEquals(List.of(), intent.getIntentInContext(book));
		intent.setInContext(book, "travel:hotel");
		// A colon in the context text splits it into separate contexts.
		assertEquals(List.of("travel", "hotel"), intent.getIntentInContext(book));
		// An intent with no out context gives an empty list, not null.
		assertEquals(List.of("booking"), intent.getIntentOutContext(book));
		assertEquals(List.of(), intent.getIntentOutContext(other));
	}

	@Test
	void allUserSaysAreReadFromTheSentences() {
		new Utill().uploadFile("s1|hello\ns2|what time is it", "sentences");
		assertEquals(List.of("hello", "what time is it"), new Intent().getAllUserSays());
	}
}
