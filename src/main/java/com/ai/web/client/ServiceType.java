/*
 * Four service kinds, each paired with a fixed integer code from one to four.
 */
package com.ai.web.client;

public enum ServiceType {	
	
	ENTITY(1),SMALLTALK(2),METHOD(3),INTENT(4);
	
	private int code;
	
	 ServiceType(int code){ 
		 this.code = code; 
		 } 
	
	 public int getCode() { 
		return code; 
		} 
	
	}
