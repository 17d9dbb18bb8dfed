/*
 * Keeps service records (id, name, port, input, output) as "|"-separated lines in a file.
 * setService appends to "methods", while the readers and removeService take the file name as a
 * parameter. The lookups scan the whole file, by id prefix or by name prefix, and fill a fresh
 * Service from the matching line.
 */
package com.ai.web.workflow.components;

import com.ai.web.client.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class Service {
	public String id = null;
	public String port = null;
	public String name = null;
	public String input = null;
	public String output = null;
	
	/**
	 * Writes id|name|port|input|output to "methods", the five fields that getService reads.
	 */
	public void setService(String id,String name,String port,String input,String output){
		 String record = id+"|"+name+"|"+port+"|"+input+"|"+output;
		 System.out.println("record:"+record);
			new Utill().writeOverride(record, "methods");
	}
	
	public void removeService(String filename,String id){
		   new Utill().removeRecord(filename, id);
	}
	
	/**
	 * Reads the file line by line and matches the first field as a prefix of the line's id. A
	 * later match overwrites an earlier one. With no match, all fields are null.
	 */
	public Service getService(String filename,String id){
		   FileReader fileReader = null;
		   String line =  null;
		   Service service = new Service();
		   try {
				File file = new File(filename);
				fileReader = new FileReader(file);
			   BufferedReader bufferedReader = new BufferedReader(fileReader);
			   while((line = bufferedReader.readLine()) != null) {
				  String[] current = line.split("\\|");
					if(current[0].startsWith(id)){
						service.id=current[0];
						service.name=current[1];
						service.port=current[2];
						service.input=current[3];
						service.output=current[4];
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
			return service;
	}
	
	public Service getServiceByName(String filename,String name){
		   FileReader fileReader = null;
		   String line =  null;
		   Service service = new Service();
		   try {
				File file = new File(filename);
				fileReader = new FileReader(file);
			   BufferedReader bufferedReader = new BufferedReader(fileReader);
			   while((line = bufferedReader.readLine()) != null) {
				  String[] current = line.split("\\|");
					// Matches on the second field, so the name "mail" also finds "mailer". The
					// last matching line wins.
					if(current[1].startsWith(name)){
						service.id=current[0];
						service.name=current[1];
						service.port=current[2];
						service.input=current[3];
						service.output=current[4];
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
			return service;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Although the fields are Strings, these getters return Object, so callers must cast them to
	 * use them as text.
	 */
	public Object getInput() {
		return input;
	}

	public Object getOutput() {
		return output;
	}
	
	

}
