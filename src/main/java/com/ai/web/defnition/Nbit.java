package com.ai.web.defnition;

import com.google.gson.Gson;

/**
 * One chat exchange: the request sent to the platform and the response it fills in.
 */
public class Nbit {

	public CoreRequest request = null;
	public CoreResponse response = null;

	public String GetJson(Nbit nbit) {
		return new Gson().toJson(nbit);
	}
}
