/*
 * Mutable holder for a single response string, null until assigned.
 */
package com.ai.web.defnition;

public class CoreResponse {
	public String response = null;
}
