/*
 * Stores documents as pipe-separated lines of id, title, type, description and status in the
 * absolute file /data/AI/web/doc. setDoc writes a line through Utill.writeOverride, getDocs parses
 * the lines into Doc objects, and getDocById returns the last line whose id matches, ignoring
 * case. removeEntity passes the file and id to Utill.removeRecord. IO errors are printed rather
 * than thrown.
 */
package com.ai.web.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;


public class Doc {
	
	public String id=null;
	public String title=null;
	public String type=null;
	public String status=null;
	public String description=null;

	
	
	static String filename="/data/AI/web/doc";
	
	public String setDoc(String id,String title,String type,String description,String status){
		UUID uuid = UUID.randomUUID();
		// Only a null id gets the fresh UUID; a given id is written as is.
		if(id==null)
		 id=uuid.toString();
		
		
		// Description comes before status in the line, matching the indexes 3 and 4 read by
		// getDocs and getDocById.
		String record = id+"|"+title+"|"+type+"|"+description+"|"+status;
				
		System.err.println("record:"+record);
		new Utill().writeOverride(record, filename);
		
		
		return  id;
	}
		
	
	
	public void removeEntity(String id){
		new Utill().removeRecord(filename,id);
	}
	
	
	
	 public ArrayList<Doc> getDocs(){
		 String line="";
		 ArrayList<Doc> ds = new ArrayList<Doc>();
		 try{
			  line = new Utill().readFile(filename);
			  System.out.println("line: "+line);
			  // Text that is empty or equals "null" ignoring case yields an empty list; a line
			  // with fewer than five fields throws and stops parsing there, keeping earlier docs.
			  if(!(line==null | line.equalsIgnoreCase("null") | line.equalsIgnoreCase(""))){
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");
				  Doc ds1 = new Doc();
					ds1.setId(recd2[0]);
					ds1.setTitle(recd2[1]);	
					ds1.setType(recd2[2]);
					ds1.setDescription(recd2[3]);
					ds1.setStatus(recd2[4]);
					ds.add(ds1);
				}
			  }
		  }catch(Exception e){ 
			   e.printStackTrace();
		   }
		   return ds;
	}
	 
	 public Doc getDocById(String id){
		 String line="";
		 Doc ds1 = new Doc();
		 try{
			  line = new Utill().readFile(filename); 
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");				 
					if(recd2[0].equalsIgnoreCase(id)){
						ds1.setId(recd2[0]);
						ds1.setTitle(recd2[1]);	
						ds1.setType(recd2[2]);
						ds1.setDescription(recd2[3]);
						ds1.setStatus(recd2[4]);
					}
				}
		  }catch(IOException e){ 
			   e.printStackTrace();
		   }
		   // With no matching id the returned Doc has all fields null rather than being null
		   // itself.
		   return ds1;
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
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}



	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}




	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}




	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}




	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}




	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}




	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}




	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
