/*
 * Keeps named contexts as "id|name|" lines in the relative file "context". setContext always
 * creates a new random id, writes the line through Utill.writeOverride and returns that id.
 * getContextList reads the file back into Context objects with only id and name set. Removal
 * passes the id to Utill.removeContext.
 */
package com.ai.web.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;


public class Context {


	public String id=null;
	public String name=null;
	public HashMap<String,ArrayList<String>> stalk = null;
	
	
	
	static String filename="context";
	
	public static void main(String[] args) {
		
		Context context = new Context();
		context.removecontext("567e44e2-42b5-4a9a-9867-74659f90d4b2");
	}
	
	
	public String setContext(String name){
		UUID uuid = UUID.randomUUID();
		
		
		// The trailing pipe adds no field: split drops the trailing empty string, so "id|name|"
		// reads back as two fields.
		String record = uuid.toString()+"|"+name+"|";
		
		System.out.println("record:"+record);
		new Utill().writeOverride(record, filename);
		
		
		return  uuid.toString();
	}
	
	
	public void removecontext(String contextId){
		new Utill().removeContext(contextId);
	}
	
	
	
	 public ArrayList<Context> getContextList(){
		 String line="";
		 ArrayList<Context> ds = new ArrayList<>();
		 try{
			  line = new Utill().readFile(filename); 
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");		
				  Context ds1 = new Context();
					ds1.setId(recd2[0]);
					ds1.setName(recd2[1]);					
					ds.add(ds1);
				}
		  }catch(Exception e){ 
			   e.printStackTrace();
		   }
		   return ds;
	}
	
	


	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}


	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}


	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}


	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
}
