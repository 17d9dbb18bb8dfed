/*
 * Holds one method record and stores such records through Utill under the name "methods" as ten
 * "|" fields: id, name, port, input, output, parentid, intentId, domainId, runningstatus and
 * executablename. setMethod writes a record in that order and the readers split the text by line
 * and "|" back into the same positions. They decode the input and output fields with
 * Input.getInput and Output.getOutput. Exceptions while reading are printed and swallowed.
 */
package com.ai.web.client;

import java.util.ArrayList;
import java.util.UUID;

public class Method {
        public String parentid=null;
	
	   public String id=null;
	   public String name=null;
	   public String port=null;
	   public Input input=null;
	   public Output output=null;
	   public String intentId=null;
	   public String domainId=null;
	   public String runningstatus=null;
	   public String executablename=null;
	  
	   
	   protected static String filename="methods";
	      /**
	       * Prints the first method's input. With no records, get(0) throws
	       * IndexOutOfBoundsException.
	       */
	      public static void main(String[] args){
		    Method m=new Method();
		    System.err.println("**"+m.getMethods().get(0).getInput());
	     m.getMethods();
		   
	     }
	   	   
	   /**
	    * parentid comes first among the parameters but is written at field 5. input and output
	    * must already be encoded, for example an Output.setOutput string such as
	    * "OUTPUT#T#a:int:x:y".
	    */
	   public String setMethod(String parentid,String id,String methodname,String port,String input,String output,String intentId,String domainId,String runningstatus,String executablename){
	   	
		   UUID uuid = UUID.randomUUID();
		   // Only a null id is replaced, so an empty id is written as it is.
		   if(id==null){
			   id=uuid.toString();
		   }
			   
		   String operations= id+"|"+methodname+"|"+port+"|"+input+"|"+output+"|"+parentid+"|"+intentId+"|"+domainId+"|"+runningstatus+"|"+executablename;
		   System.out.println("record in client:"+operations);
		   		Utill utill=new Utill();
		   utill.writeOverride(operations, filename);
		   return id;
	   }
	   
	   
	   public void removeMethod( String id){
	    	 
	    	new Utill().removeRecord(filename, id);
	    	 
	     }
	   
	   /**
	    * Matches by prefix, so any record whose id starts with id matches. Several may match a
	    * short id, and the last match wins. An empty Method comes back when nothing matches.
	    */
	   public Method getMethodById(String id){
		   
		   Utill utill = null;
             Method m=new Method();
		 	String line=null;
		try{	utill=new Utill();
			line=utill.readFile(filename);
			System.err.println("*****LINE**********"+line);
			
			
			String[] lines=line.split("\\n");
			
		 
			for(int i=0;i<lines.length;i++){
				String ss[]=lines[i].split("\\|");
				   
				
				System.out.println(ss[0]);
			    if(ss[0].startsWith(id)){	
			    	
			    	m.id=ss[0];
			    	m.name=ss[1];
			    	m.port=ss[2];
			    	System.err.println("input-"+ss[3]);
			    	
			    	// "NA" in any case means no input. Anything else is decoded by Input.getInput.
			    	if(ss[3].equalsIgnoreCase("NA")){
			    		m.input=null;
			    	}
			    	else{
			    		m.input=new Input().getInput(ss[3]);
			    	}
			    	
			    	if(ss[4].equalsIgnoreCase("NA")){
			    		m.output=null;
			    	}
			    	else{
			    		m.output=new Output().getOutput(ss[4]);
			    	}
			    	m.parentid=ss[5];
					m.intentId=ss[6];
					m.domainId=ss[7];
					m.runningstatus=ss[8];
					m.executablename=ss[9];
					
			    }
			}
		
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
	   	return m;
		 
	   }
	  

	   public ArrayList<Method> getMethods(){
		   
		   Utill utill = null;
		 	String line=null;
		      Method method=null;
		      ArrayList<Method> methodList=new ArrayList<>();
		try{
			utill=new Utill();
			line=utill.readFile(filename);
			
			// Null text or the text "No records found" gives an empty list.
			if((line!=null) && (!line.equalsIgnoreCase("No records found"))){
			System.err.println("----"+line);
			String[] lines=line.split("\\n");
			
			
			System.err.println("*******-"+lines.length);     
			for(int i=0;i<lines.length;i++){
				method=new Method();
				String ss[]=lines[i].split("\\|");
				   
				// A line with fewer than eight fields throws here, and that ends the whole loop.
				System.err.println(ss[7]);
		       
					
					method.id=ss[0];
					method.name=ss[1];
					method.port=ss[2];
					// Unlike getMethodById, there is no "NA" check here. An output field of "NA"
					// goes to Output.getOutput, which returns an Output with a null type and zero
					// params rather than null.
					method.input=new Input().getInput(ss[3]);
					method.output=new Output().getOutput(ss[4]);
					method.parentid=ss[5];
					method.intentId=ss[6];
					method.domainId=ss[7];
					method.runningstatus=ss[8];
					method.executablename=ss[9];
					
				   methodList.add(method);
			}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	
	       return methodList;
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
		public String getPort() {
			return port;
		}
		public void setPort(String port) {
			this.port = port;
		}
		public Input getInput() {
			return input;
		}
		public void setInput(Input input) {
			this.input = input;
		}
		public Output getOutput() {
			return output;
		}
		public void setOutput(Output output) {
			this.output = output;
		}


		public String getParentid() {
			return parentid;
		}


		public void setParentid(String parentid) {
			this.parentid = parentid;
		}


		public String getIntentId() {
			return intentId;
		}


		public void setIntentId(String intentId) {
			this.intentId = intentId;
		}


		public String getDomainId() {
			return domainId;
		}


		public void setDomainId(String domainId) {
			this.domainId = domainId;
		}


		public String getRunningstatus() {
			return runningstatus;
		}


		public void setRunningstatus(String runningstatus) {
			this.runningstatus = runningstatus;
		}


		public String getExecutablename() {
			return executablename;
		}


		public void setExecutablename(String executablename) {
			this.executablename = executablename;
		}	   
	
}
