/*
 * Describes a data flow as an id, name, dialog, JSON string and method id, stored as one
 * pipe-separated line in that order. setDataFlow builds the line and sends it through
 * Utill.setDataFlowDialog, while getDataFlowList and getDataFlowById parse the "dataflow" file
 * with the same field indexes. getNodes and getConditions turn pipe-separated Utill responses into
 * a map and a list. IO errors are printed and each method returns what it has built so far.
 */
package com.ai.web.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class DataFlow {

	public String id=null;
	public String name=null;
	public String jsonstring=null;
	public String dialog=null;
	public String methodid=null;
	
	
	
	static String filename="dataflow";
	
	public String setDataFlow(String id,String name,String dialog,String jsonString,String methodid){
		UUID uuid = UUID.randomUUID();
		if(id==null)
		 id=uuid.toString();
		// Values must not contain "|", since readers split on it and would see the later fields
		// shifted.
		String record = id+"|"+name+"|"+dialog+"|"+jsonString+"|"+methodid;
		System.err.println("record-"+record);
		
		
		System.err.println("dialog-"+dialog);
		try {
			
			String dataflowResult = new Utill().setDataFlowDialog(record);
			System.err.println("dataflow-"+dataflowResult);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The id is returned even when sending the line threw.
		return  id;
	}
	
	public HashMap<String,String> getNodes(String methodId){
		HashMap<String , String> nodes = new HashMap<String, String>();
		try {
			
			String[] nodes_with_name = new Utill().getNodes(methodId).split("\\|");
			for(int i=0;i<nodes_with_name.length;i++){
				// Each entry splits on ":" into node and name; an entry without ":" is skipped,
				// text after a second ":" is dropped, and a repeated node keeps its last name, so
				// "n1:Start|n2:End" gives {n1=Start, n2=End}.
				String[] node_with_name = nodes_with_name[i].split("\\:");
				if(node_with_name!=null && node_with_name.length>1)
					nodes.put(node_with_name[0], node_with_name[1]);
			}			
		} catch (IOException e) {
			e.printStackTrace();
		}
				
		return nodes;
	}
	
	public String getMethodid() {
		return methodid;
	}


	public void setMethodid(String methodid) {
		this.methodid = methodid;
	}
	
	
	public void removeCluster(String id){
		new Utill().removeCluster(id);
	}
	
	public ArrayList<DataFlow> getDataFlowList(){
		 String line="";
		 ArrayList<DataFlow> ds = new ArrayList<DataFlow>();
		 try{
			  line = new Utill().readFile(filename);
			  // Text that is empty, or equals "null" or "No records found" ignoring case, yields
			  // an empty list.
			  if(!(line==null | line.equalsIgnoreCase("null") | line.equalsIgnoreCase("") |line.equalsIgnoreCase("No records found") )){
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");
				  DataFlow ds1 = new DataFlow();
					ds1.setId(recd2[0]);
					ds1.setName(recd2[1]);
					ds1.setDialog(recd2[2]);
					ds1.setJsonstring(recd2[3]);
					ds1.setMethodid(recd2[4]);
					
					ds.add(ds1);
				}
			  }
		  }catch(Exception e){ 
			   e.printStackTrace();
		   }
		   return ds;
	}
	
	public DataFlow getDataFlowById(String id){
		 String line="";
		 DataFlow ds1 = new DataFlow();
		 try{
			  line = new Utill().readFile(filename); 
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");				 
					// Ids match ignoring case; if several lines match the last one wins, and if
					// none does every field of the returned object stays null.
					if(recd2[0].equalsIgnoreCase(id)){
						ds1.setId(recd2[0]);
						ds1.setName(recd2[1]);
						ds1.setDialog(recd2[2]);
						ds1.setJsonstring(recd2[3]);
						ds1.setMethodid(recd2[4]);
					}
				}
		  }catch(IOException e){ 
			   e.printStackTrace();
		   }
		   return ds1;
	}
	
	
		public ArrayList<String> getConditions(){
		ArrayList<String> conditions = new ArrayList<String>();
		 try{
			  // Utill.getConditions is called with the literal string "null", and every
			  // "|"-separated part of its answer becomes one condition.
			  String records = new Utill().getConditions("null"); 
			   String[] recds = records.split("\\|");
			   for(int i=0 ;i<recds.length;i++){
				   conditions.add(recds[i]);
			   } 
			   
		  }catch(IOException e){ 
			   e.printStackTrace();
		   }
		   return conditions;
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



	/**
	 * @return the jsonstring
	 */
	public String getJsonstring() {
		return jsonstring;
	}



	/**
	 * @param jsonstring the jsonstring to set
	 */
	public void setJsonstring(String jsonstring) {
		this.jsonstring = jsonstring;
	}



	/**
	 * @return the dialog
	 */
	public String getDialog() {
		return dialog;
	}



	/**
	 * @param dialog the dialog to set
	 */
	public void setDialog(String dialog) {
		this.dialog = dialog;
	}
	
}
