package com.ai.web.client;

public class Output {
    public String type =null;
    public Params params[]=null;
    
    public String setOutput(String type,Params[] params){
	   // With type T and params a(int,x,y) and b(str,c,d), the result is
	   // "OUTPUT#T#a:int:x:y#b:str:c:d". params must be non-null, and an empty array gives
	   // "OUTPUT#T#".
	   String op="OUTPUT"+"#"+type+"#";
	   
	   for(int i=0;i<params.length;i++){
		   op+=params[i].getName()+":"+params[i].getDatatype()+":"+params[i].getCondition()+":"+params[i].getFollowup();
		   if(i+1!=params.length){
			   op+="#";
		   }
	   }
	  
	   return op;
   }
    /**
     * Null or "null" gives null. Otherwise the second "#" segment is the type, and each segment
     * after it is read as name:datatype:condition:followup.
     */
    public Output getOutput(String op){
    	
    
    Output output=new Output();
		
		if(op!=null && !op.equalsIgnoreCase("null")){
	    Params[] param=null;
    	
    	String[] a=op.split("\\#");
    	param=new Params[a.length-1];
    	
    	if(a!=null && a[0].equalsIgnoreCase("OUTPUT")){
	        output.setType(a[1]);
	        param=new Params[a.length-2];
	        for (int i=2;i<a.length;i++){
	         
	         String[] b=a[i].split("\\:", -1);
	         Params p=new Params();    
	          p.setName(b[0]);
	          p.setDatatype(b[1]);
	          p.setCondition(b[2]);
	          p.setFollowup(b[3]);
	         param[i-2]=p;
	     
	        }
    	}   
     output.setParams(param);
		}else {
			output=null;
			
		}
     return output;
     
   }
   
   
	public Params[] getParams() {
		return params;
	}
	public void setParams(Params[] params) {
		this.params = params;
	}
	
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
   
}
