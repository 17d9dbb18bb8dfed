/*
 * Models a cluster as a pipe-separated line of id, name, port, transmitter, core and link status,
 * and type, and hands storage and start/stop work to Utill. setCluster builds the line and passes
 * it to Utill.writeOverride under the relative name "clusters", and getClusterList reads that file
 * back, one line per cluster, into new Cluster objects. The field order written by setCluster must
 * match the indexes read by getClusterList. Start and stop return Utill's response, or null after
 * a printed IOException.
 */
package com.ai.web.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class Cluster {


	public String id=null;
	public String name=null;
	public String port=null;
	public String transmitterstatus=null;
	public String corestatus=null;
	public String linkstatus=null;
	public ClusterType clustertype=null;
	
	/**
	 * Shared by setCluster and getClusterList, so the lines written are the ones read back.
	 */
	static String filename="clusters";
	
	public static void main(String[] args) {
		Cluster cluster = new Cluster();
		cluster.getClusterList();
		cluster.startCluster("33a6cbb3-2f10-4a26-9b61-d687f732dada","cluster1");
	}
	
	
	public String setCluster(String id,String name,String port,String transmitterstatus,
			String corestatus,String linkstatus,String clustertype){
		UUID uuid = UUID.randomUUID();
		// Only a null id gets the random UUID; any other id is written as given and returned.
		if(id==null)
		 id=uuid.toString();
		
		// The type is upper-cased so ClusterType.valueOf in getClusterList can match it, e.g.
		// "entity" is stored as ENTITY; a null type throws before anything is written.
		String record = id+"|"+name+"|"+port+"|"+transmitterstatus
				+"|"+corestatus+"|"+linkstatus+"|"+clustertype.toUpperCase();
		
		System.out.println("record:"+record);
		new Utill().writeOverride(record, filename);
		
		
		return  id;
	}
	
	
	public void removeCluster(String id ){
		new Utill().removeCluster(id);
	}
	
	public String startCluster(String clusterId,String server){
		String response=null;
		try {
			
			response=new Utill().startCluster(clusterId,server);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}
	
	public String stopCluster(String clusterId,String server){
		String response=null;
		try {			
			response=new Utill().stopCluster(clusterId,server);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}
	
	public ArrayList<Cluster> getClusterList(){
		 String line="";
		 ArrayList<Cluster> ds = new ArrayList<>();
		 try{
			  line = new Utill().readFile(filename); 
			  // Empty text splits into one empty line whose missing fields throw, so the result is
			  // then an empty list.
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");		
				  Cluster ds1 = new Cluster();
					ds1.setId(recd2[0]);
					ds1.setName(recd2[1]);	
					ds1.setPort(recd2[2]);
					ds1.setTransmitterstatus(recd2[3]);
					ds1.setCorestatus(recd2[4]);
					ds1.setLinkstatus(recd2[5]);
					// valueOf throws on a name that is not a constant; that, like a line with
					// fewer than seven fields, ends the loop in the catch below, keeping the
					// clusters parsed before it.
					ds1.setClustertype(ClusterType.valueOf(recd2[6]));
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



	/**
	 * @return the port
	 */
	public String getPort() {
		return port;
	}



	/**
	 * @param port the port to set
	 */
	public void setPort(String port) {
		this.port = port;
	}



	/**
	 * @return the transmitterstatus
	 */
	public String getTransmitterstatus() {
		return transmitterstatus;
	}



	/**
	 * @param transmitterstatus the transmitterstatus to set
	 */
	public void setTransmitterstatus(String transmitterstatus) {
		this.transmitterstatus = transmitterstatus;
	}



	/**
	 * @return the corestatus
	 */
	public String getCorestatus() {
		return corestatus;
	}



	/**
	 * @param corestatus the corestatus to set
	 */
	public void setCorestatus(String corestatus) {
		this.corestatus = corestatus;
	}



	/**
	 * @return the linkstatus
	 */
	public String getLinkstatus() {
		return linkstatus;
	}



	/**
	 * @param linkstatus the linkstatus to set
	 */
	public void setLinkstatus(String linkstatus) {
		this.linkstatus = linkstatus;
	}



	/**
	 * @return the clustertype
	 */
	public ClusterType getClustertype() {
		return clustertype;
	}



	/**
	 * @param clustertype the clustertype to set
	 */
	public void setClustertype(ClusterType clustertype) {
		this.clustertype = clustertype;
	}
	
	
}
