/*
 * Enumerates request kinds, each paired with an integer code from 1 to 5.
 */
package com.ai.web.defnition;

public enum RequestType {
	Entity(1), Intent(2), Button(3), Text(4), Card(5);

	private int code;

	public int getCode() {
		return code;
	}

	private RequestType(int s) {
		code = s;
	}
}
