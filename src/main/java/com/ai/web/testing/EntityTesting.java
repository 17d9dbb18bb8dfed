/*
 * Manual check that loads one entity by a fixed id, then prints its title and the synonym map
 * fetched for the same id.
 */
package com.ai.web.testing;

import com.ai.web.client.Entity;

import java.util.ArrayList;
import java.util.HashMap;

public class EntityTesting {
	
	public static void main(String[] arg) {
		Entity en = new Entity();
		en = en.getEntityById("61e29ed7-baef-424e-85b5-a8ad682ecca4");
		System.out.println("e: "+en.getTitle());
		HashMap<String,ArrayList<String>> m = en.getSynonymss("61e29ed7-baef-424e-85b5-a8ad682ecca4");
		System.out.println("m: "+m.toString());
		
	}

}
