/*
 * Trains a name-finding model on a fixed set of tagged sentences and checks its accuracy and
 * tagging, then intent matching, then the chat path that answers from small talk first and from
 * the closest intent second. The data folder is emptied before each test, so every test that needs
 * a model or intents builds them itself through train or intents.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.web.PlatformTest;
import com.ai.web.defnition.CoreRequest;
import com.ai.web.defnition.Nbit;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.jupiter.api.Test;

class TrainingAndChatTest extends PlatformTest {

	// the training sentences of TrainModelClient.main
	static final List<String> SENTENCES = List.of(
			"<START:person> Akbar <END> son Prince <START:person> Sultan <END> , later known as <START:person> Jehangir <END> wrote that nobody could make out that <START:person> Akbar <END> was an illiterate.",
			"<START:person> Akbar <END> was a very hard-working King.",
			"It is also said about him that he slept only three hours a night.",
			"<START:person> Birbal <END> (1528-1583) is surely one of the most popular figures in Indian history equally regarded by adults and children.",
			"<START:person> Birbal's <END> duties in <START:person> Akbar's <END> court were mostly administrative and military but he was a very close friend of Akbar too, because Akbar loved his wisdom, wit and subtle humor.",
			"He was a minister in the administration of Mogul Emperor <START:person> Akbar <END> and one of the members of inner council of nine advisors.",
			"It is also said that when <START:person> Birbal <END> died, <START:person> Akbar <END> mourned him for several months.",
			"The exchanges between <START:person> Akbar <END> and <START:person> Birbal <END> have been recorded in many volumes.",
			"<START:person> Birbal's <END> collection of poetry published under the pen name Brahm are preserved in Bharatpur Museum, Rajsthan, India. ",
			"Many courtiers were jealous with <START:person> Birbal <END> and often plotted for his downfall.",
			"<START:person> mike <END> and <START:person> smith <END> are good friends at class.",
			"I like <START:person> vijay <END> doing it in morning than evening.",
			"Skipper <START:person> virat <END> and the rest of the Indian team which was categorically against the idea of continuing with <START:person> anil <END> as the head coach of the team, had no problems whatsoever with any of the other candidates applying for the role.",
			"<START:person> sita <END> and <START:person> gita <END> are good friends.",
			"I went to meet <START:person> sita <END> at her home.",
			"After his stint as mentor of Kings XI Punjab, <START:person> viru Sehwag <END> was growing more confident by the day that he had the potential required to work.");

	/**
	 * Uploads the sentences as the training file of id people and trains on it, passing true and
	 * 100 as given; the result is the accuracy as text.
	 */
	static String train() {
		new FileHandler().uploadFile(new ArrayList<String>(SENTENCES), "people");
		return new TrainModelClient().train("people", true, 100);
	}

	@Test
	void aTrainedModelsAccuracyIsKeptInTheConfig() {
		String accuracy = train();
		double fmeasure = Double.parseDouble(accuracy);
		// The result parses as a number above 0 and at most 1; the text itself goes into the
		// failure message.
		assertTrue(fmeasure > 0 && fmeasure <= 1, accuracy);
		new FileHandler().updateConfig("people", true, accuracy);
		// getAccuracy gives back the exact text stored by updateConfig.
		assertEquals(accuracy, new TrainModelClient().getAccuracy("people"));
	}

	@Test
	void namesAreTaggedByOneModelOrEverySavedOne() {
		train();
		TrainModelClient client = new TrainModelClient();
		String sentence = "I went to meet sita at her home.";
		assertEquals("I went to meet <START:person> sita <END> at her home.", client.testEntity("people", sentence));
		// Without a model id every saved model is used, which here is only the one just trained.
		assertEquals("I went to meet <START:person> sita <END> at her home.", client.testEntity(sentence));
		// An unknown model id leaves the sentence untouched rather than failing.
		assertEquals(sentence, client.testEntity("nobody", sentence));
	}

	/**
	 * Stores two intents with two user says each and returns their ids, weather first.
	 */
	static String[] intents() {
		Intent intent = new Intent();
		String weather = intent.setIntent(null, "weather", null, "d1", "It is sunny.");
		String time = intent.setIntent(null, "time", null, "d1", "It is noon.");
		intent.setUserSays(null, "what is the weather like", weather);
		intent.setUserSays(null, "will it rain today", weather);
		intent.setUserSays(null, "what time is it", time);
		intent.setUserSays(null, "tell me the time please", time);
		return new String[] { weather, time };
	}

	@Test
	void theIntentClosestToASentenceIsFound() {
		String weather = intents()[0];
		TrainModelClient client = new TrainModelClient();
		// testIntent gives the closest intent's name; testIntentJson gives a JSON object holding
		// its id and name.
		assertEquals("time", client.testIntent("what is the time now"));
		JsonObject json = JsonParser.parseString(client.testIntentJson("is it going to rain")).getAsJsonObject();
		assertEquals(weather, json.get("id").getAsString());
		assertEquals("weather", json.get("name").getAsString());
	}

	@Test
	void chatIsAnsweredFromSmallTalkElseFromTheBestIntent() {
		intents();
		HashMap<String, ArrayList<String>> talk = new HashMap<String, ArrayList<String>>();
		talk.put("how are you", new ArrayList<String>(List.of("I am good", "Fine")));
		new STalk().setTalk(talk, "c1", "m1");
		Nbit nbit = new Nbit();
		nbit.request = new CoreRequest();
		nbit.request.text = "How are you";
		// "How are you" matches the stored question despite its capital letter, and the first of
		// its answers comes back.
		assertEquals("I am good", new Gson().fromJson(new HandleChat().handlechatTextRequest(nbit), Nbit.class).response.response);
		nbit.request.text = "will it rain tomorrow";
		// A sentence with no small-talk match gets the default response of the closest intent.
		assertEquals("It is sunny.", new Gson().fromJson(new HandleChat().handlechatTextRequest(nbit), Nbit.class).response.response);
		// Each chat text is stored in the order it was asked, so both show up in getAllUserSays,
		// while the user says stored by intents() are not among them.
		assertEquals(List.of("How are you", "will it rain tomorrow"), new Intent().getAllUserSays());
	}
}
