/*
 * Enumerates content formats, each tied to a fixed integer code from 1 to 6.
 */
package com.ai.web.defnition;

public enum Format {
	TEXT(1), IMAGE(2), AUDIO(3), VIDEO(4), BUTTON(5), CARD(6);

	private int code;

	public int getCode() {
		return code;
	}

	private Format(int s) {
		code = s;
	}
}
