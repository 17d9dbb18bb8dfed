/*
 * Holds small-talk entries, each with an id, a context id, a question, a list of answers and a
 * method id, stored through Utill under a fixed path. setTalk turns a map from question to answers
 * into records of the form "id|context|question|a1:a2|method" and hands them to updateSTalk. The
 * readers split the stored text by line and by "|", then split the answers on ":". getTalk matches
 * an id prefix, getTalkByQuestion a question prefix, and getTalkByContext an exact context id that
 * ignores case.
 */
package com.ai.web.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

public class STalk {
     public String Id=null;
     public String contextid=null;
	   public String question=null;
	   public ArrayList<String> answer=null;
	   public String methodid=null;
	  
	   /**
	    * Passed to readFile and updateSTalk as the store name.
	    */
	   protected static String filename="/data/AI/web/stalk";
	      /**
	       * Builds sample answers but only looks up one context id, then prints the match count
	       * and the first question. With no match, get(0) throws.
	       */
	      public static void main(String[] args){
		
		   String question="how are you";
		   
		   ArrayList<String> answer=new ArrayList<String>();
		   answer.add("I am good thankyou, how can I help you");
		   answer.add("I am doing good thankyou, what can I do for you");
		   answer.add("I am cool thankyou");
		   answer.add("I am fine as always, thankyou");
		   Context context = new Context();
		   context.setContext("greeting");
		   STalk talk=new STalk();
		   ArrayList<STalk> st=talk.getTalkByContext("b7f97c6f-8b61-4ae6-a731-b07041a358fa");
		   System.out.println(st.size());
		   System.out.println(st.get(0).getQuestion());
		   
       }
	      /**
	       * Always returns true. talk and every answer list must be non-null. An empty map leaves
	       * stalk null, and that null is what is handed to updateSTalk.
	       */
	      public boolean setTalk(HashMap<String, ArrayList<String>> talk,String contextid,String methodid){
	    	String stalk=null,s=null;
	    	Iterator<String> keyItr = talk.keySet().iterator();
	    	// each new record is appended to the previous ones, prefixed by a fresh id
	    	while(keyItr.hasNext()){
	    		
	    		UUID uuid = UUID.randomUUID();
	    		if(stalk==null){
	    			stalk=uuid.toString();
	    		}else{
	    			stalk+=uuid.toString();
	    		}
				String question=keyItr.next();
				
				s=stalk+"|"+contextid+"|"+question+"|";
				ArrayList<String> stringList=talk.get(question);
				// The answers are joined with ":", so ["hi","hello"] becomes "hi:hello". An answer
				// that contains ":" splits into two when read back, and an empty list leaves the
				// field empty.
				for (int j=0;j<stringList.size();j++){
					 if(j==stringList.size()-1){
						 s+=stringList.get(j);
					 }
					 else{
							s+=stringList.get(j)+":";	
					 }
				}
				
				// Two questions q1 and q2 with answers [a,b] and [x], context c and method m give
				// "u1|c|q1|a:b|m#u2|c|q2|x|m#".
				stalk=s+"|"+methodid+"#";	
			}
	    	new Utill().updateSTalk(stalk,  filename);
	    	return true;
	       }
	   
	/**
	 * Removal goes through Utill.removeSTalk by id alone, with no store name passed.
	 */
	public void removeSTalk( String id){
	    	 
	    	new Utill().removeSTalk(id);
	    	 
	     }
	
	public ArrayList<STalk> getTalkList(){
	   		 
                 ArrayList<STalk> talkList=new ArrayList<>();
	   		 String line;
	   	     STalk talk=null;
	   	      
	   	   try{
	   	   Utill utill = new Utill();
	    	 line=utill.readFile(filename);
	    	 
	    	 // Null text or a line with fewer than five fields throws. The catch then returns the
	    	 // entries parsed up to that point.
	    	 String talks[]=line.split("\\n");
	    	
	    	 for(int i=0;i<talks.length;i++){
	    		 talk=new STalk();
 				String ss[]=talks[i].split("\\|");
	    		 talk.setId(ss[0]);
				 talk.setContextid(ss[1]);
				 talk.setQuestion(ss[2]);
				 
				 ArrayList<String> answer=new ArrayList<String>();
				
				 // An empty answer field gives a list holding one empty string, because "".split
				 // yields [""].
				 String[] a=ss[3].split("\\:");
				 
				 for (int j=0;j<a.length;j++ ){
					 answer.add(a[j]);
				 }
				 
				 talk.setAnswer(answer);
				 talk.setMethodid(ss[4]);
				 talkList.add(talk);
	    	 }
	   	     
	   	   }catch(Exception e){
	   		 e.printStackTrace();
	   	 }
	    	
	        return talkList;   
	   }
       
    /**
     * Matches by id prefix, and the last match wins. An empty STalk comes back when nothing
     * matches. Only IOException is caught, so a short matching line throws to the caller.
     */
    public STalk getTalk(String id){
	   		 
	   		 String line,talks[];
	   	     STalk talk=new STalk();
	   	      
	   	   try{
	   	   Utill utill = new Utill();
	    	 line=utill.readFile(filename);
	    	 
	    	 talks=line.split("\\n");
	    	
	    	 for(int i=0;i<talks.length;i++){
	 				String ss[]=talks[i].split("\\|");
		    	 if(ss[0].startsWith(id)){	
		    		 
		    		 talk.setId(ss[0]);
					 talk.setContextid(ss[1]);
					 talk.setQuestion(ss[2]);
					 ArrayList<String> answer=new ArrayList<String>();
					 
					 String[] a=ss[3].split("\\:");
					 
					 for (int j=0;j<a.length;j++ ){
						 answer.add(a[j]);
					 }
					 
					 talk.setAnswer(answer);
					 talk.setMethodid(ss[4]);
				     
		    	 }
		      } 
	   	     
	   	   }catch(IOException e){
	   		 e.printStackTrace();
	   	 }
	    	
	        return talk;
	    	
	   }
	
	
    public ArrayList<STalk> getTalkByQuestion(String question){
		 
	   		 String line,talks[];
	   	     STalk talk=null;
	   	  ArrayList<STalk> talkList=new ArrayList<STalk>();
	   	   try{
	   	   Utill utill = new Utill();
	    	 
	    	 line=utill.readFile(filename);
	    	 
	      	 talks=line.split("\\n");
	    	 
	    	 for(int i=0;i<talks.length;i++){
	    		 
	 			String ss[]=talks[i].split("\\|");
		    	 // A case-sensitive prefix match, so "how" matches "how are you".
		    	 if(ss[2].startsWith(question)){	
		    		 talk=new STalk();
		    		 talk.setId(ss[0]);
					 talk.setContextid(ss[1]);
					 talk.setQuestion(ss[2]);
					 ArrayList<String> answer=new ArrayList<String>();
					 
					 String[] a=ss[3].split("\\:");
					 
					 for (int j=0;j<a.length;j++ ){
						 answer.add(a[j]);
					 }
					 
					 talk.setAnswer(answer);
					 talk.setMethodid(ss[4]);
					 talkList.add(talk);
		    	 }
		      }
	   	     
	   	   }catch(IOException e){
	   		 e.printStackTrace();
	   	 }
	    	
	        return talkList;
	    	
	   }
    
    public ArrayList<STalk> getTalkByContext(String contextid){
   		 
	   	 String line,talks[];
   	     STalk talk=null;
   	    ArrayList<STalk> talkList=new ArrayList<STalk>();
   	   try{
   	   Utill utill = new Utill();
    	 
    	 line=utill.readFile(filename);
    	 
    	 talks=line.split("\\n");
    	 
    	 for(int i=0;i<talks.length;i++){
 			String ss[]=talks[i].split("\\|");
	    	 // The context id must match exactly, ignoring case.
	    	 if(ss[1].equalsIgnoreCase(contextid)){	
	    		 talk=new STalk();
	    		 talk.setId(ss[0]);
				 talk.setContextid(ss[1]);
				 talk.setQuestion(ss[2]);
				 ArrayList<String> answer=new ArrayList<String>();
				 
				 String[] a=ss[3].split("\\:");
				 
				 for (int j=0;j<a.length;j++ ){
					 answer.add(a[j]);
				 }
				 
				 talk.setAnswer(answer);
				 talk.setMethodid(ss[4]);
				 talkList.add(talk);
	    	 }
	      }
   	     
   	   }catch(IOException e){
   		 e.printStackTrace();
   	 }
        return talkList;   
   }
    
    
/*===================================================================GETTER-SETTERS===================================================================================*/
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getMethodid() {
		return methodid;
	}
	public void setMethodid(String methodid) {
		this.methodid = methodid;
	}


	public String getContextid() {
		return contextid;
	}


	public void setContextid(String contextid) {
		this.contextid = contextid;
	}


	public ArrayList<String> getAnswer() {
		return answer;
	}


	public void setAnswer(ArrayList<String> answer) {
		this.answer = answer;
	}	   
	
     
}
