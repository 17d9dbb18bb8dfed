package com.ai.web.client;

/**
 * One request to the platform: Utill and TrainModelClient fill it and send its Gson JSON through
 * IWebClient. Fields left unset stay null and are left out of the JSON.
 */
public class Router {

	public String method = null;
	public String filename = null;
	public String request = null;
	public String sessionid = null;

	public void setMethod(String method) {
		this.method = method;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
