/*
 * Mutable holder for one request's content, format, kind and MIME type; every field starts null.
 */
package com.ai.web.defnition;

public class CoreRequest {
	public Format format = null;
	public String text = null;
	public String url = null;
	public byte[] bytes = null;
	public Type type = null;
	public Mime mimetype = null;
}
