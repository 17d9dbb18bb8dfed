/*
 * Declares an empty class with no fields or methods.
 */
package com.ai.web.client;

public class Excel {
	
}
