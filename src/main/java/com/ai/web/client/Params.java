/*
 * A plain holder of six string fields with a getter and setter each. Every field stays null until
 * its setter runs, and no setter checks its value, so any text, including an empty default value,
 * is kept as given.
 */
package com.ai.web.client;

/**
 * One param of an input or output, as the Input and Output classes write and read it.
 */
public class Params {

	public String name = null;
	public String datatype = null;
	public String condition = null;
	public String followup = null;
	public String entityId = null;
	/**
	 * An empty string here is kept apart from null: InputTest expects an empty default to come
	 * back from the text form still empty.
	 */
	public String defaultValue = null;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDatatype() {
		return datatype;
	}

	public void setDatatype(String datatype) {
		this.datatype = datatype;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getFollowup() {
		return followup;
	}

	public void setFollowup(String followup) {
		this.followup = followup;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
