/*
 * Reads event records and their parameters from two relative files. getEventsList parses "events"
 * lines of id, event type, user id, timestamp and transaction id split on "|", while
 * getEventParamsList parses "event.params" lines split on "^" and keeps the name and value of rows
 * for one event. Any exception is printed and the list built so far is returned.
 */
package com.ai.web.client;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EventManagement {


	public String id=null;
	public String eventType=null;
	public String userid=null;
	public String timeStamp=null;	
	public String transactionid=null;
	
	
	
	
	static String filename="events";
	static String filename1="event.params";
	
	
	/**
	 * Prints the number of parsed events and then the raw events file text.
	 */
	public static void main(String[] args) throws IOException {
		
		EventManagement obj = new EventManagement();
		
		System.out.println(obj.getEventsList().size());
		System.out.println("Events file---"+new Utill().readFile(filename));
		 
	}
	
	
	public ArrayList<EventManagement> getEventsList(){
		 String line="";
		 
		 ArrayList<EventManagement> ds = new ArrayList<EventManagement>();
		 try{
			  line = new Utill().readFile(filename);
			  System.out.println("line--"+line);
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");		
				  EventManagement ds1 = new EventManagement();
					ds1.setId(recd2[0]);
					ds1.setEventType(recd2[1]);
					ds1.setUserid(recd2[2]);
					ds1.setTimeStamp(recd2[3]);	
					ds1.setTransactionid(recd2[4]);
					ds.add(ds1);
				}
		  }catch(Exception e){ 
			   e.printStackTrace();
		   }
		   return ds;
	}
	
	public ArrayList<EventParams> getEventParamsList(String eventId,String period){
		 String line="";
		 
		 ArrayList<EventParams> ds = new ArrayList<EventParams>();
		 try{
			  line = new Utill().readFile(filename1);
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  // Field 1 is the event id, field 2 the timestamp and field 3 a "name+value"
				  // pair; field 0 is not read.
				  String[] recd2 = nnp[p].split("\\^");		
				  EventParams ds1 = new EventParams();
				  // A period containing "today" also requires the timestamp to start with today's
				  // date as yyyy.MM.dd in the default time zone; any other period takes every row
				  // for the event, and a null period throws, leaving an empty list.
				  if(period.contains("today")){
					  if(recd2[1].equals(eventId) && recd2[2].startsWith(new SimpleDateFormat("yyyy.MM.dd").format(new Date()))){
								
						  	// Text after a second "+" is dropped; a pair with no "+" throws and
						  	// stops the loop, keeping earlier matches.
						  	String[] keyvalue = recd2[3].split("\\+");
						  	ds1.setName(keyvalue[0]);
							ds1.setValue(keyvalue[1]);
							
							ds.add(ds1);
						}
				  }
				  else{
					  if(recd2[1].equals(eventId)){
						  	String[] keyvalue = recd2[3].split("\\+");
						  	ds1.setName(keyvalue[0]);
							ds1.setValue(keyvalue[1]);
							
							ds.add(ds1);
						}
				  }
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
	 * @return the eventType
	 */
	public String getEventType() {
		return eventType;
	}

	/**
	 * @param eventType the eventType to set
	 */
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	/**
	 * @return the userid
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * @param userid the userid to set
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * @return the timeStamp
	 */
	public String getTimeStamp() {
		return timeStamp;
	}

	/**
	 * @param timeStamp the timeStamp to set
	 */
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * @return the transactionid
	 */
	public String getTransactionid() {
		return transactionid;
	}

	/**
	 * @param transactionid the transactionid to set
	 */
	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}


	
}
