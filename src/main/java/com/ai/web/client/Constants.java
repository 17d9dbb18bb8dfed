/*
 * Reads the platform host once from the HOST environment variable; null when unset.
 */
package com.ai.web.client;

public class Constants 
{
	String context_path = "";
	String entity_path = "";
	String training_path = "";
	public static final String PLATFORM_HOST = System.getenv("HOST");
}
