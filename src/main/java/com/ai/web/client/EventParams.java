package com.ai.web.client;

/**
 * One name and value of an event, read from the event.params file.
 */
public class EventParams {

	public String name = null;
	public String value = null;

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
