/*
 * Holds a Status and Details pair. getString fills it from JSON with Gson, which maps the keys
 * "Status" and "Details" onto the public fields of the same names.
 */
package com.ai.web.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class OtpJson {

	public String Status=null;
	public String Details=null;
	public static void main(String[] args) {
		new OtpJson();
	}
	/**
	 * Returns a new OtpJson and leaves the receiver unchanged.
	 */
	public OtpJson getString(String jsonString){
		System.err.println("json---"+jsonString);
       
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("MM-dd-yyyy HH:mm");
        
        Gson gson = builder.create();

        return gson.fromJson(jsonString, OtpJson.class);
		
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
