/*
 * Stores process definitions as "|"-separated lines in a file named "process" and reads them back.
 * setProcess gives each record a random UUID and hands it to Utill for writing. getProcess scans
 * the same file by id prefix, and removeProcess removes a record through Utill. Intents and keys
 * are each held as one ":"-joined field.
 */
package com.ai.web.workflow.components;

import com.ai.web.client.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.UUID;

public class Process {
   public String id=null;
   public String title=null;
   public String parentid=null;
   public ArrayList<String> intent=null;
   public ArrayList<String> keys = null;
   public String methodid=null;
   public String response=null;
   
   public void setProcess(String title,String type,String parentid,ArrayList<String> intent,ArrayList<String> keys,String methodid,String response ){  
	   UUID uuid = UUID.randomUUID();
	   String tempintent="";
	   // The accumulated string is trimmed before each ":" is added, so trailing spaces on every
	   // element except the last are dropped. For example, ["a ", "b"] becomes "a:b".
	   for(int i=0;i<intent.size();i++){
		   tempintent = tempintent + intent.get(i);
		   if((i+1)!=intent.size()){
			   tempintent = tempintent.trim()+":";
		   }
	   }
	   String tempkeys="";
	   for(int i=0;i<keys.size();i++){
		    tempkeys = tempkeys + keys.get(i);
		   if((i+1)!=keys.size()){
			   tempkeys = tempkeys.trim()+":";
		   }
	   }
	    // The field order id|title|parentid|intent|keys|methodid|response is the order getProcess
	    // reads by index.
	    String record = uuid.toString()+"|"+title+"|"+parentid+"|"+tempintent+"|"+tempkeys+"|"+methodid+"|"+response;
	    System.out.println("record:"+record);
		Utill utill = new Utill();
		utill.writeOverride(record, "process");
   }
   
   public void removeProcess(String pid){
	   Utill utill = new Utill();
	   utill.removeRecord("process", pid);
   }
   
   public Process getProcess(String pid){
	   String filename="process";
	   FileReader fileReader = null;
	   String line =  null;
	   Process process = new Process();
	   try {
			File file = new File(filename);
			fileReader = new FileReader(file);
		   BufferedReader bufferedReader = new BufferedReader(fileReader);
		   while((line = bufferedReader.readLine()) != null) {
			  String[] current = line.split("\\|");
				// This is a prefix match and the loop does not stop on a hit, so if several lines
				// match, the last one wins. If no line matches, every field stays null.
				if(current[0].startsWith(pid)){
					process.setId(current[0]);
					process.setTitle(current[1]);
					process.setParentid(current[2]);
					ArrayList<String> ints = new ArrayList<String>();
					String[] tempi = current[3].split("\\:");
					for(int j=0;j<tempi.length;j++){
						ints.add(tempi[j]);
					}
					process.setIntent(ints);
					ArrayList<String> ks = new ArrayList<String>();
					String[] tempk = current[4].split("\\:");
					for(int l=0;l<tempk.length;l++){
						ks.add(tempk[l]);
					}
					process.setKeys(ks);
					process.setMethodid(current[5]);
					process.setResponse(current[6]);
				}
		   }
			
		} catch(Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (null != fileReader) {
					fileReader.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return process;
   }

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}


	public ArrayList<String> getIntent() {
		return intent;
	}

	public void setIntent(ArrayList<String> intent) {
		this.intent = intent;
	}

	public ArrayList<String> getKeys() {
		return keys;
	}

	public void setKeys(ArrayList<String> keys) {
		this.keys = keys;
	}

	public String getMethodid() {
		return methodid;
	}

	public void setMethodid(String methodid) {
		this.methodid = methodid;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}
}
