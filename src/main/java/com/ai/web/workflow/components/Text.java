/*
 * Stores text entries as id|title| lines in the shared "text" file. setText creates the entry with
 * a random UUID. The readers load the whole file through Utill.readFile and split it into lines:
 * one finds an entry by id prefix, one by title prefix, and one returns every line as a Text.
 */
package com.ai.web.workflow.components;

import com.ai.web.client.Utill;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class Text {
	   public String id=null;
	   public String title=null;
	   protected static String filename = "text";
	   
	   
	   /**
	    * The record is id|title| and the readers keep its empty fields. The new id is returned so
	    * the caller can look the record up.
	    */
	   public String setText(String title){  
		   UUID uuid = UUID.randomUUID();
		    String record = uuid.toString()+"|"+title+"|";
		    System.out.println("record:"+record);
			new Utill().writeOverride(record, filename);
			return uuid.toString();
	   }
	   
	   public void removeText(String pid){
		   new Utill().removeRecord(filename, pid);
	   }
	   
	   public Text getText(String pid){
		   Text text = new Text();
		   try {
				Utill util = new Utill();
				String content = util.readFile(filename);
				// Splitting on "\n" alone leaves a "\r" in the last field of files with Windows
				// line endings. That field is empty here, so titles are not affected.
				String[] lines = content.split("\\n");
				 for(int i=0;i<lines.length;i++){
					 	String[] current = lines[i].split("\\|", -1);
						// The loop keeps going after a match, so the last line whose id starts
						// with pid is returned. An IOException leaves the Text empty.
						if(current[0].startsWith(pid)){
							text.setId(current[0]);
							text.setTitle(current[1]);
						}				
				 }
			} catch (IOException e) {
				e.printStackTrace();
			}
			return text;
	   }
	   
	   public Text getTextByTitle(String title){
		   Text text = new Text();
		   try {
				Utill util = new Utill();
				String content = util.readFile(filename);
				String[] lines = content.split("\\n");
				 for(int i=0;i<lines.length;i++){
					 	String[] current = lines[i].split("\\|", -1);
						// The length check skips blank lines, which split into a single empty
						// field.
						if(current.length>1 && current[1].startsWith(title)){
							text.setId(current[0]);
							text.setTitle(current[1]);
							
						}				
				 }
			} catch (IOException e) {
				e.printStackTrace();
			}
			return text;
	   }
	   
	   public ArrayList<Text> getTextList(){
		   ArrayList<Text> textList = new ArrayList<Text>();
			try {
			      Utill util = new Utill();
			      String content = util.readFile(filename);
			      String[] lines = content.split("\\n");
			      for(int i=0;i<lines.length;i++){
					 	// Each line becomes one entry. An exception stops the scan and returns the
					 	// list built so far.
					 	String[] current = lines[i].split("\\|", -1);
				        Text text = new Text();
				        text.setId(current[0]);
				        text.setTitle(current[1]);
				        textList.add(text);
				 }
			} catch (Exception e) {
				e.printStackTrace();
			}
			return textList;
	   }

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

}
