/*
 * Lists four cluster types, each with a fixed integer code from 1 to 4.
 */
package com.ai.web.client;

public enum ClusterType{
		ENTITY(1),
		STALK(2),
		METHOD(3),
		INTENT(4);
	
	private int code;

	public int getCode() {
		   return code;
	}

	private ClusterType(int s) {
		   code = s;
	}

}
