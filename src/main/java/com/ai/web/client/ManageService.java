/*
 * Holds one service record of eleven fields and reads and writes such records through Utill under
 * the name in filename. setService joins the fields with "|" in a fixed order, and each reader
 * splits the stored text by line and then by "|", reading the fields back by that same position: 0
 * is the id, 9 the cluster id and 10 the ServiceType name. startService and stopService pass
 * straight through to Utill and return its string, or null when it throws IOException. Most
 * failures are printed and swallowed, so callers get empty objects or short lists.
 */
package com.ai.web.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class ManageService {
	
    public String Id=null;
    public String servicename=null;
    public String port=null;
    public String priority=null;
    public String runningsince=null;
    public String status=null;
    public String executablename=null;	
    public String mainclass=null;
    public String logfilename=null;
    public String clusterid=null;
    public ServiceType servicetype=null;
    /**
     * An instance field that every read, write and removal in this class uses as the store name.
     */
    public String filename="services";
    
	/**
	 * A null serviceid gets a random UUID but an empty one is kept, and the id actually written is
	 * returned. servicetype must be non-null because equals is called on it.
	 */
	public String setService(String serviceid,String servicename,String port,String priority,String runningsince, String status,
			String executablename,String mainclass,String logfilename,String clusterid,ServiceType servicetype){
		UUID uuid=UUID.randomUUID();
		if(serviceid==null)
			serviceid=uuid.toString();
		
		// This field order is the one every parser below reads by index. The enum is written by
		// its name, so "id|web|8080|1|t|up|app|Main|app.log|c1|METHOD" is read back with
		// ServiceType.valueOf("METHOD").
		String line=serviceid+"|"+servicename+"|"+port+"|"+priority+"|"+runningsince+"|"+status+"|"+executablename+"|"+mainclass+"|"+logfilename+"|"+clusterid+"|"+servicetype;
		// ENTITY records go to Utill.setEntityAsService, and any other type is written with
		// writeOverride under filename.
		if(servicetype.equals(ServiceType.ENTITY)){			
				try {
					new Utill().setEntityAsService(line);
				} catch (IOException e) {
					e.printStackTrace();
				}		
		}else{			
				new Utill().writeOverride(line, filename);
		
		}
		return serviceid; 
	}
	public String startService(String pid,String serviceid){
		String cmd=null;
		try {
			cmd=new Utill().startService(pid,serviceid);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cmd;
	}
	public String stopService(String pid,String serviceid){
		String cmd=null;
		try {
			cmd=new Utill().stopService(pid,serviceid);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cmd;
	}
	
	/**
	 * The string that removeRecord returns is dropped here.
	 */
	public void removeService(String id){
		Utill utill=new Utill();
		utill.removeRecord(filename, id);
	}
	public ArrayList<ManageService> getServices(){
		 String line;
		 ArrayList<ManageService> services=new ArrayList<>();
		 try{
			 line=new Utill().readFile(filename);
			 System.out.println("line: "+line);
				// Null text, empty text or the literal "null" each end with an empty list.
				if(!(line==null | line.equalsIgnoreCase("null") | line.equalsIgnoreCase(""))){ 
					 
			 String servs[]=line.split("\\n");
			 for(int i=0;i<servs.length;i++){
				 // Each line needs eleven fields and a valid ServiceType name at index 10.
				 // Otherwise the exception ends the loop, and the list keeps only the services
				 // parsed before that line.
				 String ss[]=servs[i].split("\\|");
				 ManageService service=new ManageService();
				 service.setId(ss[0]);
				 service.setServicename(ss[1]);
				 service.setPort(ss[2]);
				 service.setPriority(ss[3]);
				 service.setRunningsince(ss[4]);
				 service.setStatus(ss[5]);
				 service.setExecutablename(ss[6]);
				 service.setMainclass(ss[7]);
				 service.setLogfilename(ss[8]);
				 service.setClusterid(ss[9]);
				 service.setServicetype( ServiceType.valueOf(ss[10]));
				 services.add(service);
			  }
			}
			}
			catch(Exception e){
	   		 e.printStackTrace();
	   	 }
		return services;
	}
 
	/**
	 * Returns a new ManageService with all fields null when no id matches, ignoring case. If
	 * several lines match, the last one wins, since each match overwrites the same object.
	 */
	public ManageService getServiceById(String serviceid){
		ManageService service=new ManageService();
		 Utill utill;
		 String line;
		try {
			   utill=new Utill();
			   line=utill.readFile(filename);		
			   String servs[]=line.split("\\n");
				 
				 for(int i=0;i<servs.length;i++){
					 String ss[]=servs[i].split("\\|");
					 if(ss[0].equalsIgnoreCase(serviceid)){
						 service.setId(ss[0]);
						 service.setServicename(ss[1]);
						 service.setPort(ss[2]);
						 service.setPriority(ss[3]);
						 service.setRunningsince(ss[4]);
						 service.setStatus(ss[5]);
						 service.setExecutablename(ss[6]);
						 service.setMainclass(ss[7]);
						 service.setLogfilename(ss[8]);
						 service.setClusterid(ss[9]);
						 service.setServicetype( ServiceType.valueOf(ss[10]));
					 }
				 }
		} catch (IOException e) {
			e.printStackTrace();
		}
		 
				return service;
	}
	
	public ArrayList<ManageService> getServicesByClusterId(String clusterid){
		ArrayList<ManageService> list = new ArrayList<ManageService>();
		 String line;
		 try {
		line=new Utill().readFile(filename);
		// Null or empty text gives an empty list.
		if(line!=null && !line.isEmpty()){
		String values[]=line.split("\\n");
		if(values!=null)
		for(int i=0;i<values.length;i++){
			String ls[]=values[i].split("\\|");
			if(ls!=null){
			// Lines with a single field, such as blank ones, are skipped. A match on the cluster
			// id at index 9 ignores case.
			if(ls.length>1){
			if(ls[9].equalsIgnoreCase(clusterid)){
				 ManageService service=new ManageService();
				 service.setId(ls[0]);
				 service.setServicename(ls[1]);
				 service.setPort(ls[2]);
				 service.setPriority(ls[3]);
				 service.setRunningsince(ls[4]);
				 service.setStatus(ls[5]);
				 service.setExecutablename(ls[6]);
				 service.setMainclass(ls[7]);
				 service.setLogfilename(ls[8]);
				 service.setClusterid(ls[9]);
				 service.setServicetype( ServiceType.valueOf(ls[10]));
				list.add(service);		
			}
		}
	}					
	}
	}
} catch (IOException e) {
	e.printStackTrace();
}
		return list;
	}
	
	/**
	 * Matches the name at index 1, ignoring case. The last match wins, and an empty object comes
	 * back when nothing matches.
	 */
	public ManageService getServiceByTitle(String servicename){
		ManageService service=new ManageService();
		Utill utill;
		String line;
			try {
				utill=new Utill();
				line=utill.readFile(filename);
				String[] services=line.split("\\n");
				 for(int i=0;i<services.length;i++){
					 String ss[]=services[i].split("\\|");
					 if(ss.length>1 && ss[1].equalsIgnoreCase(servicename)){
						 service.setId(ss[0]);
						 service.setServicename(ss[1]);
						 service.setPort(ss[2]);
						 service.setPriority(ss[3]);
						 service.setRunningsince(ss[4]);
						 service.setStatus(ss[5]);
						 service.setExecutablename(ss[6]);
						 service.setMainclass(ss[7]);
						 service.setLogfilename(ss[8]);
						 service.setClusterid(ss[9]);
						 service.setServicetype( ServiceType.valueOf(ss[10]));
					 }
				 }
				 
			} catch (IOException e) {
				e.printStackTrace();
			}
			return service;
	}
	
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getServicename() {
		return servicename;
	}
	public void setServicename(String servicename) {
		this.servicename = servicename;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public String getRunningsince() {
		return runningsince;
	}
	public void setRunningsince(String runningsince) {
		this.runningsince = runningsince;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getExecutablename() {
		return executablename;
	}
	public void setExecutablename(String executablename) {
		this.executablename = executablename;
	}
	public String getMainclass() {
		return mainclass;
	}
	public void setMainclass(String mainclass) {
		this.mainclass = mainclass;
	}

	public String getLogfilename() {
		return logfilename;
	}

	public void setLogfilename(String logfilename) {
		this.logfilename = logfilename;
	}

	public String getClusterid() {
		return clusterid;
	}

	public void setClusterid(String clusterid) {
		this.clusterid = clusterid;
	}

	public ServiceType getServicetype() {
		return servicetype;
	}

	public void setServicetype(ServiceType servicetype) {
		this.servicetype = servicetype;
	}
	
	
}
