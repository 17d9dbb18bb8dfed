/*
 * Sends one JSON string to the platform host over a fresh TCP socket and returns its reply as a
 * single string. The request goes out as one writeUTF frame. The reply arrives as one or more
 * readUTF frames, concatenated until a frame ends with the three-character marker "EOF", which is
 * removed. Empty or "null"-like replies become a fixed error text, and replies longer than 43
 * characters lose their two leading '@'-separated fields through getResponse. Connection failures
 * return "Unexpected error in communication" instead of throwing.
 */
package com.ai.web.client;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;

public class IWebClient implements Serializable {

	private static final long serialVersionUID = -3340005037793180813L;

	public String SendString(String json) {
		String response = null;
		DataOutputStream writer = null;
		DataInputStream reader = null;
		Socket client = null;
		
		
		String host = Constants.PLATFORM_HOST;
		int port = 52100;
		// The start time is used only for the elapsed-time log at the end.
		long start_time = System.currentTimeMillis();
		System.out.println("starting time: " + start_time);
		try {
			
			// connect to the server on port
			System.out.println("Connecting to " + host + " on port " + port);
			client = new Socket(host, port);

			System.out.println("Just connected to " + client.getRemoteSocketAddress());
			writer = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
			// writeUTF prefixes the text with a two-byte length, so the request is limited to
			// 65535 encoded bytes, and the server has to read it as a length-prefixed UTF frame.
			writer.writeUTF(json);
			writer.flush();

			reader = new DataInputStream(new BufferedInputStream(client.getInputStream()));
			
			boolean cont = true;
			// read chunks until one ends with the EOF marker
			while (cont) {
				try {
					System.out.println("");
					if (response == null) {
						response = reader.readUTF();
						System.out.println("response: " + response);
						if (response.endsWith("EOF")) {
							// For example, a single frame "helloEOF" becomes "hello" and ends the
							// loop.
							response = response.substring(0, (response.length() - 3));
							cont = false;
						}
					} else {

						String resp = reader.readUTF();
						System.out.println("resp: " + resp);
						if (resp.endsWith("EOF")) {
							
							resp = resp.substring(0, (resp.length() - 3));
							response += resp;
							cont = false;
						} else {
							response += resp;
						}

					}

				} catch (IOException ioE) {
					
					// A read error mid-reply discards any chunks already read and returns this
					// text plus the exception message.
					response = "Something unexpected occurred. Debug is required."+ioE.getMessage();
					System.out.println("error response: " + response);
					break;
				}
			}

			if ((response == null) | (response.equalsIgnoreCase("null") | (response.equalsIgnoreCase("\"\"")) | (response.isEmpty()))) {
				response = "Something unexpected occurred. Debug is required.";
			} else {
				// Replies of 43 characters or fewer are returned unchanged, without stripping the
				// '@' fields.
				if(response.length()>43){
					response = getResponse(response);
					System.out.println("response: "+response);
				}
			}
			client.close();
			reader.close();
			writer.close();
		} catch (IOException ioE) {
			try {
				if (client != null) {
					if (!client.isClosed()) {
						client.close();
					}
				}
				if (reader != null) {
					reader.close();
				}

				if (writer != null) {
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				return "Unexpected error in communication";
			}
			ioE.printStackTrace();
			// Both branches of this handler return the same text, so callers cannot tell connect,
			// write or close failures apart.
			return "Unexpected error in communication";
		}

		long stop_time = System.currentTimeMillis();
		System.out.println("stop time: " + stop_time);
		System.out.println("elapsed time: " + (stop_time - start_time));
		return response;
	}
	
	// strips the two leading '@'-separated fields from the response
	public String getResponse(String response){
		
		// For example, "a@bb@rest" gives index 1 + 2 + 2 = 5, so "rest" is returned. With fewer
		// than two '@' the whole string comes back.
		int index=0;
		String[] message =response.split("\\@", 3);
		if(message.length>2)
		{index=message[0].length()+message[1].length()+2;}
		return response.substring(index);
	}

	public static void main(String[] args) {
		IWebClient trial = new IWebClient();
		String response = trial.SendString("What is your name");
		System.out.println(response);
		
	}
}
