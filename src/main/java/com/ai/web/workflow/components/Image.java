/*
 * Plain holder for an image's title, MIME type text and raw bytes, plus an int size that starts at
 * 0.
 */
package com.ai.web.workflow.components;

public class Image {
	public String title = null;
	public String mimetype = null;
	public byte[] bytes=null;
	public int size=0;

}
