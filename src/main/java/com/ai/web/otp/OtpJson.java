/*
 * Parses a JSON text with Gson into an object with Status and Details strings, which Gson fills
 * from JSON keys of those exact names. getString logs the raw text to standard error before
 * parsing, and main only builds an instance.
 */
package com.ai.web.otp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class OtpJson {

	public String Status = null;
	public String Details = null;

	public static void main(String[] args) {
		new OtpJson();
	}

	public OtpJson getString(String json) {
		System.err.println("json---" + json);
		Gson gson = new GsonBuilder().setDateFormat("MM-dd-yyyy HH:mm").create();
		return gson.fromJson(json, OtpJson.class);
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getDetails() {
		return Details;
	}

	public void setDetails(String details) {
		Details = details;
	}

}
