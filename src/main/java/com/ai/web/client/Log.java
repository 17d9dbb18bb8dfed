/*
 * Holds one user-says record of id, text and status, and stores such records through Utill under
 * the name "log". setUserSays writes a "|"-joined record, getUserLogList reads the text back and
 * splits it by line and field, and removeUserSays deletes by id. Read and write failures are
 * printed and swallowed, which leaves a null result or a shorter list.
 */
package com.ai.web.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class Log {
	 public String usersaysid=null;
	 public String usersays=null;
	 public String status=null;	
	 protected static String filename="log";
	public String getIncidentHistory(String incidentId){
		
		String hist=null;
		try {
			hist=new Utill().getIncidentHistory(incidentId);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	return hist;	
		
	}
	public String setUserSays(String usersaysid, String usersaysdetails,String status){
		String result=null;
		
		// Null, empty or the literal text "null" gets a random UUID, so every record written has
		// an id.
		if(usersaysid==null || "".equals(usersaysid) || "null".equals(usersaysid))
			usersaysid=UUID.randomUUID().toString();
		
		// For id "a1", text "hi" and status "open", the record is "a1|hi|open" and the returned
		// result is "a1:hi".
		String loguservalue=usersaysid+"|"+usersaysdetails+"|"+status;
		try {
			new Utill().logUserSays(loguservalue, filename);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		result=usersaysid+":"+usersaysdetails;
		
		return result;
	}
	
	public ArrayList<Log> getUserLogList(){
		ArrayList<Log> logList = new ArrayList<>();
		try {
			String line=new Utill().readFile("log");
			System.out.println(line);
			String[] records=line.split("\\n");
			for(int i=0;i<records.length;i++){
				// A line with fewer than three fields throws, and the catch keeps the records
				// parsed before it.
				String[] items=records[i].split("\\|");
				Log log=new Log();
				log.setUsersaysid(items[0]);
				log.setUsersays(items[1]);
				log.setStatus(items[2]);
				logList.add(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return logList;
	}
	public String removeUserSays( String id){
    	 
    	return new Utill().removeRecord(filename, id);
    	 
     }

	public String getUsersaysid() {
		return usersaysid;
	}

	public void setUsersaysid(String usersaysid) {
		this.usersaysid = usersaysid;
	}

	public String getUsersays() {
		return usersays;
	}

	public void setUsersays(String usersays) {
		this.usersays = usersays;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	
}
