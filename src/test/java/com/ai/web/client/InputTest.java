/*
 * Checks without the platform that Input's text form of a params array reads back to the same
 * params.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class InputTest {

	/**
	 * Builds a param with a fixed condition and followup; MethodAndServiceTest uses it too.
	 */
	static Params param(String name, String datatype, String entityId, String defaultValue) {
		Params p = new Params();
		p.setName(name);
		p.setDatatype(datatype);
		p.setCondition("M");
		p.setFollowup("which one?");
		p.setEntityId(entityId);
		p.setDefaultValue(defaultValue);
		return p;
	}

	@Test
	void setInputThenGetInputGivesTheParamsBack() {
		Input input = new Input();
		String text = input.setInput(new Params[] { param("city", "String", "e1", "Pune"), param("days", "int", "e2", "3") });
		Params[] back = input.getInput(text).getParams();
		assertEquals(2, back.length);
		assertEquals("city", back[0].getName());
		assertEquals("String", back[0].getDatatype());
		assertEquals("which one?", back[0].getFollowup());
		assertEquals("e1", back[0].getEntityId());
		assertEquals("Pune", back[0].getDefaultValue());
		assertEquals("days", back[1].getName());
		assertEquals("int", back[1].getDatatype());
		assertEquals("e2", back[1].getEntityId());
		assertEquals("3", back[1].getDefaultValue());
		// An empty default value survives the round trip as an empty string.
		assertEquals("", input.getInput(input.setInput(new Params[] { param("city", "String", "e1", "") })).getParams()[0].getDefaultValue());
	}

	@Test
	void theTextNullGivesNoInput() {
		// Both the text "null" and a null reference give a null Input rather than an empty one.
		assertNull(new Input().getInput("null"));
		assertNull(new Input().getInput(null));
	}
}
