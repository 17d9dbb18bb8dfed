/*
 * Manages entities stored as pipe-separated lines in /data/AI/web/entities and their synonyms in
 * /data/AI/web/entity.synonyms, with Utill doing the file and server work. setEntity writes an
 * entity line; getEntities, getEntityById and getEntityByTitle parse lines back, and the two
 * lookups then fill the synonyms map from getSynonymss. setSynonyms serialises a key-to-list map
 * into one line for an entity, and getSynonymss parses the same "id|key#a:b|" shape back.
 * startEntity and stopEntity forward ids to Utill and return its response, or null after a printed
 * IOException.
 */
package com.ai.web.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;


public class Entity {

	public String id=null;
	public String title=null;
	public String type=null;
	public String group=null;
	public String trainingset=null;
	public String trainingsStatus=null;
	public String accuracy=null;
	public String runningstatus=null;
	/**
	 * Set only by setSynonyms and the two single-entity lookups; objects built by getEntities keep
	 * null.
	 */
	public HashMap<String,ArrayList<String>> synonyms = null;
	
	
	
	static String filename="/data/AI/web/entities";
	static String synfilename="/data/AI/web/entity.synonyms";
	
	/**
	 * Writes a sample entity with a new id, then prints the synonyms read for a fixed id.
	 */
	public  static void main(String args[]){
		new Entity().setEntity(null,"NER","test entity","org","NA","NA","NA","NA");
		HashMap<String, ArrayList<String>> synonymss = new Entity().getSynonymss("70a26434-5363-418d-abbb-3b5711e394ae");
		System.out.println(synonymss);
	}
	
	public String setEntity(String id,String type,String title,String group,String trainingset,String trainingsStatus,String accuracy,String runningstatus){
		UUID uuid = UUID.randomUUID();
		if(id==null)
		 id=uuid.toString();
		
		// Parameters take type before title, but the line stores title first; getEntities reads
		// index 1 as title and 2 as type to match.
		String record = id+"|"+title+"|"+type+"|"+group+"|"+trainingset+"|"
		+trainingsStatus+"|"+accuracy+"|"+runningstatus;
		
		new Utill().writeOverride(record, filename);
		
		
		return  id;
	}
	
	
	public String startEntity(String entityId,String server){
		String response=null;
		try {
			
			response=new Utill().startEntity(entityId,server);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}
	
	public String stopEntity(String entityId,String server){
		String response=null;
		try {
			
			response=new Utill().stopEntity(entityId,server);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}
	
	/**
	 * Passes the entity file and id to Utill.removeRecord; the synonyms line is removed separately
	 * through removeSynonym.
	 */
	public void removeEntity(String id){
		new Utill().removeRecord(filename,id);
	}
	
	
	
	 public ArrayList<Entity> getEntities(){
		 String line="";
		 ArrayList<Entity> ds = new ArrayList<Entity>();
		 try{
			  line = new Utill().readFile(filename);
			  System.out.println("line: "+line);
			  // Empty text or "null" ignoring case gives an empty list; a line with fewer than
			  // eight fields throws and ends parsing, keeping the entities parsed before it.
			  if(!(line==null | line.equalsIgnoreCase("null") | line.equalsIgnoreCase(""))){
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");
				  Entity ds1 = new Entity();
					ds1.setId(recd2[0]);
					ds1.setTitle(recd2[1]);	
					ds1.setType(recd2[2]);
					ds1.setGroup(recd2[3]);
					ds1.setTrainingset(recd2[4]);
					ds1.setTrainingsStatus(recd2[5]);
					ds1.setAccuracy(recd2[6]);
					ds1.setRunningstatus(recd2[7]);
					ds.add(ds1);
				}
			  }
		  }catch(Exception e){ 
			   e.printStackTrace();
		   }
		   return ds;
	}
	 
	 public Entity getEntityById(String id){
		 String line="";
		 Entity ds1 = new Entity();
		 try{
			  line = new Utill().readFile(filename); 
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");				 
					// Ids match ignoring case; the last matching line wins and, with no match,
					// every field stays null.
					if(recd2[0].equalsIgnoreCase(id)){
						ds1.setId(recd2[0]);
						ds1.setTitle(recd2[1]);	
						ds1.setType(recd2[2]);
						ds1.setGroup(recd2[3]);
						ds1.setTrainingset(recd2[4]);
						ds1.setTrainingsStatus(recd2[5]);
						ds1.setAccuracy(recd2[6]);
						ds1.setRunningstatus(recd2[7]);
					}
				}
			  
			  // Runs after the scan, so synonyms come from the last matching line's id; with no
			  // match the id passed is null.
			  ds1.synonyms = this.getSynonymss(ds1.getId());
			 
		  }catch(IOException e){ 
			   e.printStackTrace();
		   }
		   return ds1;
	}
	 
	 public Entity getEntityByTitle(String title){
		 String line="";
		 Entity ds1 = new Entity();
		 try{
			  line = new Utill().readFile(filename); 
			  String nnp[] = line.split("\\n");
			  for(int p=0;p<nnp.length;p++){
				  String[] recd2 = nnp[p].split("\\|");				 
					// The length check skips blank lines, which split to a single field, so index
					// 1 is never read past the end.
					if(recd2.length>1 && recd2[1].equalsIgnoreCase(title)){
						ds1.setId(recd2[0]);
						ds1.setTitle(recd2[1]);	
						ds1.setType(recd2[2]);
						ds1.setGroup(recd2[3]);
						ds1.setTrainingset(recd2[4]);
						ds1.setTrainingsStatus(recd2[5]);
						ds1.setAccuracy(recd2[6]);
						ds1.setRunningstatus(recd2[7]);
					}
				}
			  ds1.synonyms = this.getSynonymss(ds1.getId());
		  }catch(IOException e){ 
			   e.printStackTrace();
		   }
		   return ds1;
	}
	
	


	/**
	 * @return the group
	 */
	public String getGroup() {
		return group;
	}


	/**
	 * @param group the group to set
	 */
	public void setGroup(String group) {
		this.group = group;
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
	 * @return the trainingset
	 */
	public String getTrainingset() {
		return trainingset;
	}


	/**
	 * @param trainingset the trainingset to set
	 */
	public void setTrainingset(String trainingset) {
		this.trainingset = trainingset;
	}

	
	/**
	 * @return the trainingsStatus
	 */
	public String getTrainingsStatus() {
		return trainingsStatus;
	}

	/**
	 * @param trainingsStatus the trainingsStatus to set
	 */
	public void setTrainingsStatus(String trainingsStatus) {
		this.trainingsStatus = trainingsStatus;
	}
	
	

	/**
	 * @return the accuracy
	 */
	public String getAccuracy() {
		return accuracy;
	}



	/**
	 * @param accuracy the accuracy to set
	 */
	public void setAccuracy(String accuracy) {
		this.accuracy = accuracy;
	}



	/**
	 * @return the runningstatus
	 */
	public String getRunningstatus() {
		return runningstatus;
	}



	/**
	 * @param runningstatus the runningstatus to set
	 */
	public void setRunningstatus(String runningstatus) {
		this.runningstatus = runningstatus;
	}

	

	/**
	 * Stores the synonyms and writes them as "entityId|key#syn1:syn2|..." to the synonyms file.
	 * @param synns the synonyms to set
	 */
	public void setSynonyms(HashMap<String,ArrayList<String>> synns,String entityId) {
		this.synonyms=synns;
		System.err.println("synnn-"+synonyms);
		
		String param = entityId;
		Set<String> keys = synns.keySet();
		Iterator<String> iterator = keys.iterator();		
		
		param = param+"|";
		// Keys are written in HashMap iteration order, which need not match the order they were
		// added.
		while(iterator.hasNext()){
			String key = iterator.next();
			System.err.println("key-"+key);
			param = param+key+"#"; 
			
			ArrayList<String> allSynonyms = synns.get(key);
			// The last synonym of a key is closed by "|" and the others are joined by ":". For
			// example, {"ny": ["new york","nyc"]} for entity E gives "E|ny#new york:nyc|". A key
			// with an empty list adds "key#|", which getSynonymss skips.
			for(int i=0;i<allSynonyms.size();i++){
				String synonm = allSynonyms.get(i);
				param = param+synonm;
				if(i+1 == allSynonyms.size())
					param = param+"|";
				else			
					param = param+":";
			}			
			if(allSynonyms.isEmpty())
				param = param+"|";
			System.err.println("param-"+param);
		}		
		// The whole map becomes one line starting with the entity id, passed with the synonyms
		// file name to Utill.writeOverride.
		new Utill().writeOverride(param, synfilename);
	}
	
	public void removeSynonym(String entityId){
		 new Utill().removeRecord(synfilename,entityId);
	}

	public ArrayList<String> getSynonymByName(String name){
		 
		String line = new Utill().getSynonymsByName(name);

		ArrayList<String> allSynonyms = new ArrayList<String>();
		System.err.println("******LINE**********"+line);
		// A response of "na", in any case, means no synonyms; otherwise it is a ":"-separated
		// list, so "big:large" gives [big, large].
		if(!line.equalsIgnoreCase("na")){
			System.err.println("inside loop-"+line);
			String[] synonyms = line.split("\\:");
			for(int s=0;s<synonyms.length;s++){
				allSynonyms.add(synonyms[s]);
			}
		}
		return allSynonyms;
	}
	
	
	
	/**
	 * @return the synonyms
	 */
	public HashMap<String,ArrayList<String>> getSynonymss(String entityId) {
		
		String line = new Utill().getSynonymsByEntity(entityId);

		HashMap<String,ArrayList<String>> synnsList = new HashMap<String,ArrayList<String>>();
		System.err.println("******LINE**********"+line);
		if(!line.equalsIgnoreCase("na")){
			System.err.println("inside loop-"+line);
			// Splitting "E|ny#new york:nyc|" on "|" gives ["E", "ny#new york:nyc"]; the entity id
			// part has no "#", so the length check below skips it, and the other part maps ny to
			// [new york, nyc].
			String[] entity_synonyms = line.split("\\|");
			for(int i=0;i<entity_synonyms.length;i++){
				ArrayList<String> allSynonyms = new ArrayList<String>();
				System.err.println(entity_synonyms[i]);
				
					String[] part = entity_synonyms[i].split("\\#");
					if(part.length>1){
						String[] synonyms = part[1].split("\\:");
						for(int s=0;s<synonyms.length;s++){
							allSynonyms.add(synonyms[s]);
						}
						// A key that appears twice keeps its last list.
						synnsList.put(part[0], allSynonyms);
					}								
			}
			System.err.println(synnsList);
		}
		return synnsList;
	}
}
