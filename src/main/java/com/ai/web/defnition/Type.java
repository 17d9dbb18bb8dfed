/*
 * Enumerates message kinds, each paired with a fixed integer code from 1 to 6.
 */
package com.ai.web.defnition;

public enum Type {
	QUERY(1), INFO(2), REQUEST(3), RESPONSE(4), FOLLOWQUESTION(5), FOLLOWANSWER(6);

	private int code;

	public int getCode() {
		return code;
	}

	private Type(int s) {
		code = s;
	}
}
