package com.ai.web.testing;

import com.ai.web.client.Entity;
import com.ai.web.client.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The README's example: stores an entity with synonyms and an intent with two user says through
 * the platform, then prints what reading them back gives.
 */
public class Example {

	public static void main(String[] arg) {
		Entity entity = new Entity();
		String entityId = entity.setEntity(null, "NER", "city", "places", "NA", "NA", "NA", "STOPPED");
		HashMap<String, ArrayList<String>> synonyms = new HashMap<String, ArrayList<String>>();
		synonyms.put("ny", new ArrayList<String>(Arrays.asList("new york", "nyc")));
		entity.setSynonyms(synonyms, entityId);
		Entity city = entity.getEntityById(entityId);

		Intent intent = new Intent();
		String intentId = intent.setIntent(null, "weather", null, "NA", "It is sunny.");
		intent.setUserSays(null, "what is the weather", intentId);
		intent.setUserSays(null, "will it rain today", intentId);

		System.out.println("entity: " + city.getTitle() + ", synonyms: " + city.synonyms);
		System.out.println("intent: " + intent.getIntentById(intentId).getName() + ", user says: " + intent.getUserSaysByIntentId(intentId));
	}
}
