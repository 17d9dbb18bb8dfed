/*
 * Builds request envelopes for a remote service and hands them to IWebClient for sending. Most
 * public methods follow one recipe: create a fresh Router, fill some of its request, filename and
 * method fields, turn it into JSON with a Gson set to the MM-dd-yyyy HH:mm date pattern, and
 * return what IWebClient.SendString gives back for that JSON. The senders differ in the fixed
 * method name and in which argument lands in which field; a few put the caller's value in filename
 * and a fixed word in request. No state is shared between calls, because the Router, Gson and
 * IWebClient objects are all created inside each method. Two helpers do local work instead: one
 * reads a file from disk and one parses a timestamp string.
 */
package com.ai.web.client;

import com.ai.web.defnition.Nbit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utill {

	public static void main(String[] args) {
	}

	/**
	 * Sends data as the request, with filename fixed to ivr and method CREATEIVRGATEPASS;
	 * getIVRForGatepass builds the same envelope with another method name, so the method field
	 * alone tells the two apart.
	 */
	public String CreateIVRGatepass(String data) {

		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		// The pattern only affects java.util.Date values that Gson meets while serializing the
		// Router; values set from String arguments here are not reformatted.
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		// The three setters fill separate fields, so their order does not matter, but all of them
		// must run before toJson, which captures the Router as text at that moment.
		router.setRequest(data);
		router.setFilename("ivr");
		router.setMethod("CREATEIVRGATEPASS");

		// Under Gson's default settings, any Router field that is still null is left out of the
		// JSON rather than written as null.
		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 // The console line names only the operation; the payload is not printed.
			 System.out.println("CREATEIVRGATEPASS");
			 // The reply is returned as it is, with no parsing or check here.
			 return webclient.SendString(output);

	}

	/**
	 * Same envelope as CreateIVRGatepass, with filename ivr and data as the request, but method
	 * GETIVRFORGATEPASS.
	 */
	public String getIVRForGatepass(String data) {

		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename("ivr");
		router.setMethod("GETIVRFORGATEPASS");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("GETIVRFORGATEPASS");
			 return webclient.SendString(output);

	}
	
	
	/**
	 * Hex-encodes the MD5 digest of the string's UTF-8 bytes. Signum 1 makes BigInteger read the
	 * digest as non-negative, and %032x pads with leading zeros, so a digest that starts with a
	 * zero byte still gives 32 hex digits. The %n adds a line separator after the digits.
	 */
	private static String md5(String str) throws NoSuchAlgorithmException {
		return String.format("%032x%n", new BigInteger(1, MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8))));
	}
	
	/**
	 * The layout is inverted: the caller's query travels in filename, while request holds the
	 * fixed word GETCARDBYNODEID. getIncidentHistory and generateOTP use the same layout.
	 */
	public String getCardByNodeId(String query) throws IOException {

		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest("GETCARDBYNODEID");
		router.setFilename(query);
		router.setMethod("GETCARDBYNODEID");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("GETCARDBYNODEID");
			 return webclient.SendString(output);

	}
	
	/**
	 * Sends data as the request under filename cards. Unlike getCardByNodeId, the argument is not
	 * put in filename.
	 */
	public String getCardListByNodeId(String data) throws IOException {
		
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setRequest(data);
	router.setFilename("cards");
	router.setMethod("GETCARDLISTBYNODEID");

	String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 System.out.println("GETCARDLISTBYNODEID");
		 return webclient.SendString(output);

	}
	

	
	/**
	 * The incident argument goes into filename. Request holds the lowercase word
	 * getincidenthistory, while method holds the uppercase GETINCIDENTHISTORY.
	 */
	public String getIncidentHistory(String incident) throws IOException {
		
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setRequest("getincidenthistory");
	router.setFilename(incident);
	router.setMethod("GETINCIDENTHISTORY");

	String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 System.out.println("GETINCIDENTHISTORY");
		 return webclient.SendString(output);

	}
	
	
	/**
	 * One of three senders with filename intent, together with setIntentOutContext and
	 * setIntentInContext; they differ only in the method name.
	 */
	public String setIntentUsersays (String data) throws IOException {
		
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setRequest(data);
	router.setFilename("intent");
	router.setMethod("SETINTENTUSERSAYS");

	String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 System.out.println("SETINTENTUSERSAYS");
		 return webclient.SendString(output);

	}
	
	/**
	 * Uses filename methods, like setMethodInContext and setMethodOutContext, but returns the
	 * reply instead of a Boolean.
	 */
	public String getNodes(String data) throws IOException {
		
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setRequest(data);
	router.setFilename("methods");
	router.setMethod("GETNODES");

	String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 System.out.println("GETNODES");
		 return webclient.SendString(output);

	}
	
	/**
	 * Sends data as the request under filename conditions with method GETCONDITIONS.
	 */
	public String getConditions(String data) throws IOException {
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename("conditions");
		router.setMethod("GETCONDITIONS");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("GETCONDITIONS");
			 return webclient.SendString(output);
	}
	
	
	/**
	 * Intent sender with method SETINTENTOUTCONTEXT; data goes in request.
	 */
	public String setIntentOutContext(String data) throws IOException {
		
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename("intent");
		router.setMethod("SETINTENTOUTCONTEXT");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("SETINTENTOUTCONTEXT");
			 return webclient.SendString(output);

		}
	
	/**
	 * Intent sender with method SETINTENTINCONTEXT; data goes in request.
	 */
	public String setIntentInContext(String data) throws IOException {
		
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename("intent");
		router.setMethod("SETINTENTINCONTEXT");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("SETINTENTINCONTEXT");
			 return webclient.SendString(output);

		}
	
	/**
	 * Sends data under filename services with method SETENTITYASSERVICE.
	 */
	public String setEntityAsService(String data) throws IOException {
		
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename("services");
		router.setMethod("SETENTITYASSERVICE");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("SETENTITYASSERVICE");
			 return webclient.SendString(output);

		}
	
	/**
	 * For the six start and stop senders, the server argument is placed in filename, so that field
	 * names a target rather than a fixed file. Data goes in request.
	 */
	public String startEntity(String data, String server) throws IOException {
		
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename(server);
		router.setMethod("STARTENTITY");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("STARTENTITY");
			 return webclient.SendString(output);

		}
	
/**
 * Same layout as startEntity with method STOPENTITY.
 */
public String stopEntity(String data, String server) throws IOException {
		
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename(server);
		router.setMethod("STOPENTITY");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("STOPENTITY");
			 return webclient.SendString(output);

		}

/**
 * Same layout as startEntity with method STARTSERVICE: server goes in filename and data in
 * request.
 */
public String startService(String data, String server) throws IOException {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setRequest(data);
	router.setFilename(server);
	router.setMethod("STARTSERVICE");

	String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 System.out.println("STARTSERVICE");
		 return webclient.SendString(output);

	}

/**
 * Same layout as startEntity with method STOPSERVICE.
 */
public String stopService(String data, String server) throws IOException {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setRequest(data);
	router.setFilename(server);
	router.setMethod("STOPSERVICE");

	String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 System.out.println("STOPSERVICE");
		 return webclient.SendString(output);

	}

/**
 * Same layout as startEntity with method STARTCLUSTER.
 */
public String startCluster(String data, String server) throws IOException {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setRequest(data);
	router.setFilename(server);
	router.setMethod("STARTCLUSTER");

	String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 System.out.println("STARTCLUSTER");
		 return webclient.SendString(output);

	}

/**
 * Same layout as startEntity with method STOPCLUSTER.
 */
public String stopCluster(String data, String server) throws IOException {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setRequest(data);
	router.setFilename(server);
	router.setMethod("STOPCLUSTER");

	String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 System.out.println("STOPCLUSTER");
		 return webclient.SendString(output);

	}
	
	/**
	 * Only filename and method are set, so request keeps whatever Router starts with, and Gson
	 * drops it from the JSON if it is null.
	 */
	public String readFile(String file) throws IOException {
		
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setFilename(file);		
		router.setMethod("READ");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("READ");
			 return webclient.SendString(output);
			}
	
	/**
	 * Reads the file from the local disk without going through IWebClient. Every failure is caught
	 * and printed, so the caller gets either the text or null and never an exception.
	 */
	public String getLocalFile(String filePath){
	    File file = new File(filePath);
	    FileInputStream inputStream = null;
	    String fileContents =null;
	    try {
	        // FileInputStream throws FileNotFoundException for a missing path, which skips the
	        // read and leaves fileContents null.
	        inputStream = new FileInputStream(file);
	        // The buffer is sized from File.length, a long cast to int; for a 10-byte file the
	        // array holds 10 bytes.
	        byte[] fileBytes = new byte[(int) file.length()];
	        inputStream.read(fileBytes);
	        // new String(byte[]) decodes with the platform default charset, whereas md5 fixes
	        // UTF-8.
	        fileContents = new String(fileBytes);
	        // The whole content is echoed to standard output, however large it is.
	        System.out.println("File content: " + fileContents);

	    } catch (FileNotFoundException e) {
	        System.out.println("File not found" + e);
	    } catch (IOException ioe) {
	        System.out.println("Exception while reading file " + ioe);
	    } finally {
	        // close the streams using close method
	        try {
	            // The null check covers the case where opening failed and there is no stream to
	            // close.
	            if (inputStream != null) {
	                inputStream.close();
	            }
	        } catch (IOException ioe) {
	            System.out.println("Error while closing stream: " + ioe);
	        }

	    }
	    // Null when opening or reading failed, because the assignment comes after the read.
	    return fileContents;


	}
	
	/**
	 * Turns the bytes into a String with the platform default charset before sending. Byte
	 * sequences that are not valid in that charset are replaced while decoding, so request may not
	 * match the input bytes exactly. Nothing is printed before sending.
	 */
	public String uploadFile(byte[] data, String file) {

		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setFilename(file);
		router.setRequest(new String(data));
		router.setMethod("UPLOADFILE");

		String output = gson.toJson(router);
		
		IWebClient webclient= new IWebClient();
		 return webclient.SendString(output);		 
		}
	
/**
 * The file argument goes in filename and record in request, with method REMOVE.
 */
public String removeRecord(String file, String record) {
		
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setFilename(file);
		router.setRequest(record);	
		router.setMethod("REMOVE");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 return webclient.SendString(output);
			 
			}

/**
 * Returns the reply for REMOVECONTEXT without printing anything.
 */
public String removeContext(String id) {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	
	// Only request and method are set. The id argument is sent as the request, and filename is
	// left unset.
	router.setRequest(id);	
	router.setMethod("REMOVECONTEXT");

	String output = gson.toJson(router);
		
	IWebClient webclient= new IWebClient();
	 return webclient.SendString(output);	
	}

public String removeIntent(String id) {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	
	// Same shape as removeContext: the id argument is the request, with no filename.
	router.setRequest(id);	
	router.setMethod("REMOVEINTENT");

	String output = gson.toJson(router);
		
	IWebClient webclient= new IWebClient();
	 return webclient.SendString(output);	
	}

public String removeCluster(String id) {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	
	// Same shape as removeContext: the id argument is the request, with no filename.
	router.setRequest(id);	
	router.setMethod("REMOVECLUSTER");

	String output = gson.toJson(router);
		
	IWebClient webclient= new IWebClient();
	 return webclient.SendString(output);	
	}

public String removeSTalk(String id) {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	
	// Same shape as removeContext: the id argument is the request, with no filename.
	router.setRequest(id);	
	router.setMethod("REMOVESTALK");

	String output = gson.toJson(router);
		
	IWebClient webclient= new IWebClient();
	 return webclient.SendString(output);	
	}

/**
 * Text overload of uploadFile: it builds the same envelope as the byte version, with no charset
 * step, since data is already a String.
 */
public String uploadFile(String data, String file) {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setFilename(file);
	router.setRequest(data);	
	router.setMethod("UPLOADFILE");

	String output = gson.toJson(router);
		
	IWebClient webclient= new IWebClient();
	 return webclient.SendString(output);		 
	}

/**
 * Same field layout as uploadFile (file in filename, data in request), told apart only by method
 * WRITEOVERRIDE.
 */
public String writeOverride(String data, String file) {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setFilename(file);
	router.setRequest(data);	
	router.setMethod("WRITEOVERRIDE");

	String output = gson.toJson(router);
		
	IWebClient webclient= new IWebClient();
	 return webclient.SendString(output);		 
	}

/**
 * Same field layout as uploadFile, with method UPDATESTALK.
 */
public String updateSTalk(String data, String file) {
	
	Router router = new Router();

	GsonBuilder gsonBuilder = new GsonBuilder();
	gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	Gson gson = gsonBuilder.create();
	router.setFilename(file);
	router.setRequest(data);	
	router.setMethod("UPDATESTALK");

	String output = gson.toJson(router);
		
	IWebClient webclient= new IWebClient();
	 return webclient.SendString(output);		 
	}

/**
 * Same field layout as uploadFile, with method APPEND.
 */
public String append(String data, String file) {
    Router router = new Router();

    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
    Gson gson = gsonBuilder.create();
    router.setFilename(file);
    router.setRequest(data);    
    router.setMethod("APPEND");

    String output = gson.toJson(router);
        
    IWebClient webclient= new IWebClient();
     return webclient.SendString(output);        
    }

	
	 /**
	  * Returns null instead of throwing when the text does not match the pattern, so callers must
	  * check for null before using the result.
	  */
	 public Timestamp convertStringToTimestamp(String str_date){
		    try {
		        DateFormat formatter;
		        // A new SimpleDateFormat is built on each call because the class is not
		        // thread-safe. "HH" is the 24-hour field, and the pattern includes milliseconds,
		        // so input must carry ".SSS".
		        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		        // parse reads from the start of the string and ignores any trailing text. SSS
		        // reads a plain number, so a fraction written as .5 becomes 5 milliseconds, not
		        // 500. Fields are read in the formatter's default time zone.
		        Date date = formatter.parse(str_date);
		        // The Timestamp is built from epoch milliseconds, so the millisecond part parsed
		        // above is kept.
		        return new Timestamp(date.getTime());
		    } catch (ParseException e) {
		        System.out.println("Exception :"+e);
		        return null;
		    }
		}
	 
	 /**
	  * Returns true once SendString returns, whatever the reply says, because the reply is
	  * discarded. Any exception while building or sending becomes false.
	  */
	 public Boolean setMethodInContext(String data) {
			
		   try {
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename("methods");
		router.setMethod("SETMETHODINCONTEXT");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("SETMETHODINCONTEXT");
			 // The result is not inspected, so a reply that reports an error still leads to true.
			 webclient.SendString(output);
	return true;
		   }
		   catch(Exception ex) {
			   return false;
		   }

		}
	 
	 /**
	  * Mirror of setMethodInContext with method SETMETHODOUTCONTEXT: true once sending returns,
	  * false on any exception.
	  */
	 public Boolean setMethodOutContext(String data) {
			
		   try {
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename("methods");
		router.setMethod("SETMETHODOUTCONTEXT");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("SETMETHODOUTCONTEXT");
			 webclient.SendString(output);
		return true;
		   }
		   catch(Exception ex) {
			   return false;
		   }

		}
	 
	 /**
	  * Gets the payload from the Nbit's own GetJson, passing the same object as its argument, and
	  * sends it as the request. No filename is set, so that field is absent from the JSON if
	  * Router leaves it null.
	  */
	 public String handlechatRequest(Nbit n) {
			
		 	   		String data=n.GetJson(n);
		 		   		Router router = new Router();

		 		GsonBuilder gsonBuilder = new GsonBuilder();
		 		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		 		Gson gson = gsonBuilder.create();
		 		router.setRequest(data);
		 		router.setMethod("CHATREQUEST");

		 		 String output = gson.toJson(router);
		 			IWebClient webclient= new IWebClient();
		 			 System.out.println("CHATREQUEST");
		 			 return webclient.SendString(output);
		 		
		 		}

	 /**
	  * The Java name says DataFlowDialog, but the method sent is SETDATAFLOW, under filename
	  * dataflow.
	  */
	 public String setDataFlowDialog(String data) {
			
		   
		Router router = new Router();

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = gsonBuilder.create();
		router.setRequest(data);
		router.setFilename("dataflow");
		router.setMethod("SETDATAFLOW");

		String output = gson.toJson(router);
			
			IWebClient webclient= new IWebClient();
			 System.out.println("SETDATAFLOW");
			 return webclient.SendString(output);
		  

		}
	 /**
	  * One of two senders with filename entity.synonyms; this one uses method GETSYNONYMSBYENTITY.
	  */
	 public String getSynonymsByEntity(String data) {
			
		   
			Router router = new Router();

			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
			Gson gson = gsonBuilder.create();
			router.setRequest(data);
			router.setFilename("entity.synonyms");
			router.setMethod("GETSYNONYMSBYENTITY");

			String output = gson.toJson(router);
				
				IWebClient webclient= new IWebClient();
				 System.out.println("GETSYNONYMSBYENTITY");
				 return webclient.SendString(output);
			  

			}
	 
	 /**
	  * Shares filename entity.synonyms with getSynonymsByEntity but sends method
	  * GETSYNONYMSBYNAME.
	  */
	 public String getSynonymsByName(String data) {
			
		   
			Router router = new Router();

			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
			Gson gson = gsonBuilder.create();
			router.setRequest(data);
			router.setFilename("entity.synonyms");
			router.setMethod("GETSYNONYMSBYNAME");

			String output = gson.toJson(router);
				
				IWebClient webclient= new IWebClient();
				 System.out.println("GETSYNONYMSBYNAME");
				 return webclient.SendString(output);
			  

			}

	 /**
	  * The file argument goes in filename and data in request, with method SETFAQ; nothing is
	  * printed.
	  */
	 public String setFaq(String data, String file) {
			
		   
			Router router = new Router();

			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
			Gson gson = gsonBuilder.create();
			router.setFilename(file);
			router.setRequest(data);	
			router.setMethod("SETFAQ");

			String output = gson.toJson(router);
				
			IWebClient webclient= new IWebClient();
			 return webclient.SendString(output);		 
			}
	
	 /**
	  * Takes no argument and sets only method, so request and filename carry whatever Router
	  * starts with.
	  */
	 public String getQueryTreeJson() {
			
		   
			Router router = new Router();

			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
			Gson gson = gsonBuilder.create();
					
			router.setMethod("GETQUERYTREEJSON");

			String output = gson.toJson(router);
				
			IWebClient webclient= new IWebClient();
			 return webclient.SendString(output);		 
			}


	 
	 /**
	  * The file argument picks the filename and data is the request, with method LOGUSERSAYS.
	  */
	 public String logUserSays(String data, String file) throws IOException {

     Router router = new Router();

     GsonBuilder gsonBuilder = new GsonBuilder();
     gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
     Gson gson = gsonBuilder.create();
     router.setRequest(data);
     router.setFilename(file);
     router.setMethod("LOGUSERSAYS");

     String output = gson.toJson(router);
            
            IWebClient webclient= new IWebClient();
             System.out.println("LOGUSERSAYS");
             return webclient.SendString(output);
     }


	 /**
	  * Inverted layout like getCardByNodeId: data goes into filename and request is the fixed word
	  * generateOTP.
	  */
	 public String generateOTP(String data) throws IOException {

	     Router router = new Router();

	     GsonBuilder gsonBuilder = new GsonBuilder();
	     gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	     Gson gson = gsonBuilder.create();
	     router.setRequest("generateOTP");
	     router.setFilename(data);
	     router.setMethod("GENERATEOTP");

	     String output = gson.toJson(router);
	            
	        IWebClient webclient= new IWebClient();
	                System.out.println("GENERATEOTP");
	                return webclient.SendString(output);
	     }
	 
	 
	 /**
	  * The only sender that fills Router's sessionid field; the other fields follow below.
	  */
	 public String validateOTP(String sessionid, String otp) throws IOException {

	     Router router = new Router();

	     GsonBuilder gsonBuilder = new GsonBuilder();
	     gsonBuilder.setDateFormat("MM-dd-yyyy HH:mm");
	     Gson gson = gsonBuilder.create();
	     router.setRequest("validateOTP");
	     router.setSessionid(sessionid);
	     // The request field ends up holding otp, since this is its last assignment before
	     // serialization.
	     router.setRequest(otp);
	     router.setMethod("VALIDATEOTP");

	     String output = gson.toJson(router);
	            
	        IWebClient webclient= new IWebClient();
	                System.out.println("VALIDATEOTP");
	                return webclient.SendString(output);
	     }	 
}
