/*
 * Forwards a chat request to Utill and returns its result, or null when that call throws.
 */
package com.ai.web.client;

import com.ai.web.defnition.Nbit;

public class HandleChat {
	
	public String handlechatTextRequest(Nbit nbit) {
		String result =null;
		try{
			result = new Utill().handlechatRequest(nbit);
		}catch(Exception e){
		e.printStackTrace();	
		}
		return result;
	}

}
