/*
 * Checks against the running platform that contexts and small-talk entries can be stored, listed,
 * looked up and removed. The data folder is emptied before each test, so the counts below hold
 * only for what the test itself stored.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ai.web.PlatformTest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.jupiter.api.Test;

class ContextAndSmallTalkTest extends PlatformTest {

	@Test
	void contextsAreStoredListedAndRemoved() {
		Context context = new Context();
		String greeting = context.setContext("greeting");
		String booking = context.setContext("booking");
		// Listing keeps the order of storing, and setContext returns the new context's id, which
		// removecontext then takes.
		assertEquals(List.of("greeting", "booking"), context.getContextList().stream().map(Context::getName).toList());
		context.removecontext(greeting);
		assertEquals(List.of(booking), context.getContextList().stream().map(Context::getId).toList());
	}

	@Test
	void smallTalkIsStoredFoundAndRemoved() {
		STalk talk = new STalk();
		HashMap<String, ArrayList<String>> greetings = new HashMap<String, ArrayList<String>>();
		greetings.put("how are you", new ArrayList<String>(List.of("I am good", "Fine")));
		greetings.put("who are you", new ArrayList<String>(List.of("A bot")));
		talk.setTalk(greetings, "c1", "m1");
		HashMap<String, ArrayList<String>> farewells = new HashMap<String, ArrayList<String>>();
		farewells.put("bye", new ArrayList<String>(List.of("Goodbye")));
		talk.setTalk(farewells, "c2", "m2");
		// Each question of each map becomes one entry, so two maps with two and one questions give
		// three.
		assertEquals(3, talk.getTalkList().size());
		// A partial question finds the entry: "how are" matches "how are you".
		STalk how = talk.getTalkByQuestion("how are").get(0);
		assertEquals(List.of("I am good", "Fine"), how.getAnswer());
		assertEquals("m1", how.getMethodid());
		assertEquals("how are you", talk.getTalk(how.getId()).getQuestion());
		// Context lookup ignores case: "C1" finds both entries stored under "c1".
		assertEquals(2, talk.getTalkByContext("C1").size());
		talk.removeSTalk(how.getId());
		// Sorted because the order of a HashMap's keys is not fixed.
		assertEquals(List.of("bye", "who are you"), talk.getTalkList().stream().map(STalk::getQuestion).sorted().toList());
	}
}
