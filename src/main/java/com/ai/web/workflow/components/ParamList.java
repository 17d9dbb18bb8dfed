package com.ai.web.workflow.components;

/**
 * One param of a card row, stored as name~datatype~value.
 */
public class ParamList {

	public String name = null;
	public String datatype = null;
	public String value = null;

	public void setName(String name) {
		this.name = name;
	}

	public void setDatatype(String datatype) {
		this.datatype = datatype;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
