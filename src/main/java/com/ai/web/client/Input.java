/*
 * Converts an array of Params to and from a single '#'-separated text that starts with "INPUT",
 * with each parameter's six values joined by ':'.
 */
package com.ai.web.client;

public class Input {
	public Params[] params = null;

	public String setInput(Params[] paramsArray) {
		String input="INPUT#";
		for (int i = 0; i < paramsArray.length; i++) {
			 input +=paramsArray[i].getName()+":"+paramsArray[i].getDatatype()+
					 ":"+paramsArray[i].getCondition()+":"+paramsArray[i].getFollowup()+":"+paramsArray[i].getEntityId()+":"+paramsArray[i].getDefaultValue();
			
			 // No '#' follows the last parameter, so two params give
			 // "INPUT#a:t:c:f:e:d#b:t:c:f:e:d".
			 if(((i+1)!=paramsArray.length))
			 {
				 input +="#";
			 }
		}
		return input;
	}
	public Input getInput(String text) {
		
		Input input = new Input();
		
		
		if(text == null || text.equalsIgnoreCase("null"))
			{
			input = null;
			return input;
			}
		String[] seperated = text.split("\\#");
		// The array is sized before the "INPUT" check, so text with another header yields an array
		// of nulls of that length.
		Params[] paramsArray = new Params[seperated.length-1];
		if (seperated != null && seperated[0].equalsIgnoreCase("INPUT")) {
			for (int i = 1; i < seperated.length; i++) {
				// The -1 limit keeps trailing empty values, so "a:t:c:f:e:" still has six parts
				// and an empty default.
				String[] individialParam = seperated[i].split("\\:", -1);
				Params params = new Params();
				params.setName(individialParam[0]);
				params.setDatatype(individialParam[1]);
				params.setCondition(individialParam[2]);
				params.setFollowup(individialParam[3]);
				params.setEntityId(individialParam[4]);
				params.setDefaultValue(individialParam[5]);
				paramsArray[i-1] =params;
			}
		}
		input.setParams(paramsArray);
		
		return input;
	}
	/**
	 * @return the params
	 */
	public Params[] getParams() {
		return params;
	}
	/**
	 * @param params the params to set
	 */
	public void setParams(Params[] params) {
		this.params = params;
	}


}
