/*
 * Sends JSON requests to a remote service to train a model, tag person entities in a sentence, or
 * detect a sentence's intent, and returns the reply string unchanged. Each request method fills a
 * Router with a file name, an operation keyword and a request payload, serializes it with Gson,
 * and passes the JSON to IWebClient.SendString. No state is shared: every call builds its own
 * Router, Gson and client, so calls need no particular order. getAccuracy is the exception,
 * reading a stored value through FileHandler instead of sending anything.
 */
package com.ai.web.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class TrainModelClient {
	public static void main(String args[]) {
		// Training-style sentences mark each person name between <START:person> and <END>, one
		// sentence per list entry.
		ArrayList<String> list = new ArrayList<String>();
		
		list.add("<START:person> Akbar <END> son Prince <START:person> Sultan <END> , later known as <START:person> Jehangir <END> wrote that nobody could make out that <START:person> Akbar <END> was an illiterate.");
		list.add("<START:person> Akbar <END> was a very hard-working King.");
		list.add("It is also said about him that he slept only three hours a night.");
		list.add("<START:person> Birbal <END> (1528-1583) is surely one of the most popular figures in Indian history equally regarded by adults and children.");
		list.add("<START:person> Birbal's <END> duties in <START:person> Akbar's <END> court were mostly administrative and military but he was a very close friend of Akbar too, because Akbar loved his wisdom, wit and subtle humor.");
		list.add("He was a minister in the administration of Mogul Emperor <START:person> Akbar <END> and one of the members of inner council of nine advisors.");
		list.add("It is also said that when <START:person> Birbal <END> died, <START:person> Akbar <END> mourned him for several months.");
		list.add("The exchanges between <START:person> Akbar <END> and <START:person> Birbal <END> have been recorded in many volumes.");
		list.add("<START:person> Birbal's <END> collection of poetry published under the pen name Brahm are preserved in Bharatpur Museum, Rajsthan, India. ");
		list.add("Many courtiers were jealous with <START:person> Birbal <END> and often plotted for his downfall.");
		list.add("<START:person> mike <END> and <START:person> smith <END> are good friends at class.");
		list.add("I like <START:person> vijay <END> doing it in morning than evening.");
		list.add("Skipper <START:person> virat <END> and the rest of the Indian team which was categorically against the idea of continuing with <START:person> anil <END> as the head coach of the team, had no problems whatsoever with any of the other candidates applying for the role.");
		list.add("<START:person> sita <END> and <START:person> gita <END> are good friends.");
		list.add("I went to meet <START:person> sita <END> at her home.");
		list.add("After his stint as mentor of Kings XI Punjab, <START:person> viru Sehwag <END> was growing more confident by the day that he had the potential required to work.");
		// Runs a single GETINTENT query for a fixed sentence and prints whatever string the client
		// returns.
		String intent = new TrainModelClient().testIntent("what is date today");
		System.out.println("intent: " + intent);
	
	}
	/**
	 * The three settings travel as one pipe-separated payload, e.g. ("people.bin", true, 100)
	 * becomes "people.bin|true|100".
	 */
	public String train(String modelfilename, boolean useTokenName, int iterations){
		
		String settings = modelfilename+"|"+useTokenName+"|"+iterations;
		Router router = new Router();
		GsonBuilder builder = new GsonBuilder();
		// The date pattern only affects Date values inside the serialized Router; the values set
		// below are passed as strings.
		builder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = builder.create();
		// The model name is sent twice: as the Router file name and as the first field of the
		// settings payload.
		router.setFilename(modelfilename);
		router.setMethod("TRAIN");
		router.setRequest(settings);
		
		String json = gson.toJson(router);		

			IWebClient client = new IWebClient();      
			System.out.println("TRAIN");
		    return client.SendString(json);
			
	}
	/**
	 * Makes no network call; it loads the configuration stored for this model name and returns its
	 * training accuracy as text via String.valueOf.
	 */
	public String getAccuracy(String modelfilename){
		
		FileHandler handler = new FileHandler();
		FileHandler config =handler.getConfig(modelfilename);
		return String.valueOf(config.getTrainingaccuracy());
				
				
				
	}
	/**
	 * Tags entities using the caller's chosen model file; the sentence goes as the payload exactly
	 * as given.
	 */
	public String testEntity(String modelfilename, String sentence) {
		
Router router = new Router();
		
		GsonBuilder builder = new GsonBuilder();
		builder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = builder.create();		
		router.setFilename(modelfilename);			
		router.setMethod("TAGENTITY");
		router.setRequest(sentence);
		
		
		String json = gson.toJson(router);		

			IWebClient client = new IWebClient();      
			System.out.println("TAGENTITY");
	        return client.SendString(json);
		
	}
	
/**
 * Same TAGENTITY request as the overload above, but always names the file "ENTITY".
 */
public String testEntity(String sentence) {
		
		Router router = new Router();
		
		GsonBuilder builder = new GsonBuilder();
		builder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = builder.create();		
		router.setFilename("ENTITY");			
		router.setMethod("TAGENTITY");
		router.setRequest(sentence);
		
		
		String json = gson.toJson(router);		

			IWebClient client = new IWebClient();      
			System.out.println("TAGENTITY");
	        return client.SendString(json);
		
	}
	/**
	 * Uses the same fixed "ENTITY" file name as entity tagging; only the GETINTENT keyword
	 * differs.
	 */
	public String testIntent(String sentence) {
	
		
                Router router = new Router();
		
		GsonBuilder builder = new GsonBuilder();
		builder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = builder.create();		
		router.setFilename("ENTITY");			
		router.setMethod("GETINTENT");
		router.setRequest(sentence);
		
		
		String json = gson.toJson(router);		

			IWebClient client = new IWebClient();      
			// The keyword is printed before sending so each outgoing request can be traced on the
			// console.
			System.out.println("GETINTENT");
	        return client.SendString(json);
	}
	
	/**
	 * Identical to testIntent except for the GETINTENTJSON keyword, which is the only thing
	 * distinguishing the two requests.
	 */
	public String testIntentJson(String sentence) {
		
            Router router = new Router();
		
		GsonBuilder builder = new GsonBuilder();
		builder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = builder.create();		
		router.setFilename("ENTITY");			
		router.setMethod("GETINTENTJSON");
		router.setRequest(sentence);
		
		
		String json = gson.toJson(router);		

			IWebClient client = new IWebClient();      
			System.out.println("GETINTENTJSON");
	        return client.SendString(json);
}
	

}
