/*
 * Passes through the string Utill.getQueryTreeJson returns, unchanged.
 */
package com.ai.web.client;

public class QueryTreeJson {	
 
	public String getQueryTreeJson(){
		return new Utill().getQueryTreeJson();
	}
	
}
