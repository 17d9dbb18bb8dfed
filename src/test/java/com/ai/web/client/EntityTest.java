/*
 * Checks entity records and synonym lists stored on the platform: lookup by id and title, listing
 * in storing order, removal, and what an unknown id or an entity with no words gives.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ai.web.PlatformTest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class EntityTest extends PlatformTest {

	@Test
	void entitiesAreStoredFoundAndRemoved() {
		Entity entity = new Entity();
		// A missing title gives an entity whose id is null, not a null entity, so callers have to
		// test getId.
		assertNull(entity.getEntityByTitle("city").getId());
		String city = entity.setEntity(null, "NER", "city", "places", "NA", "false", "0", "STOPPED");
		String person = entity.setEntity(null, "NER", "person", "people", "NA", "true", "0.9", "RUNNING");
		assertEquals(List.of(city, person), entity.getEntities().stream().map(Entity::getId).toList());
		Entity found = entity.getEntityById(person);
		assertEquals("person", found.getTitle());
		assertEquals("NER", found.getType());
		assertEquals("people", found.getGroup());
		assertEquals("0.9", found.getAccuracy());
		assertEquals("RUNNING", found.getRunningstatus());
		// Title lookup ignores case: "CITY" finds the entity stored as "city".
		assertEquals(city, entity.getEntityByTitle("CITY").getId());
		entity.removeEntity(city);
		assertEquals(List.of(person), entity.getEntities().stream().map(Entity::getId).toList());
	}

	@Test
	void synonymsAreReadByEntityAndByNameAndRemoved() {
		HashMap<String, ArrayList<String>> synonyms = new HashMap<String, ArrayList<String>>();
		synonyms.put("ny", new ArrayList<String>(List.of("new york", "nyc")));
		synonyms.put("la", new ArrayList<String>(List.of("los angeles")));
		Entity entity = new Entity();
		entity.setSynonyms(synonyms, "e1");
		assertEquals(synonyms, entity.getSynonymss("e1"));
		assertEquals(List.of("new york", "nyc"), entity.getSynonymByName("ny"));
		// An unknown entity id gives an empty map, and an unknown synonym name gives an empty
		// list.
		assertEquals(Map.of(), entity.getSynonymss("e2"));
		assertEquals(List.of(), entity.getSynonymByName("sf"));
		entity.removeSynonym("e1");
		assertEquals(Map.of(), entity.getSynonymss("e1"));
		// Kept in order so that the name with no words comes first; the result shows such a name
		// is dropped while the names after it are still stored.
		LinkedHashMap<String, ArrayList<String>> noneFirst = new LinkedHashMap<String, ArrayList<String>>();
		noneFirst.put("sf", new ArrayList<String>());
		noneFirst.put("ny", synonyms.get("ny"));
		entity.setSynonyms(noneFirst, "e3");
		assertEquals(Map.of("ny", List.of("new york", "nyc")), entity.getSynonymss("e3"));
	}
}
