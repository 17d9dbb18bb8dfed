/*
 * Stores and reads intents and their example user sentences as pipe-separated lines in the named
 * stores "intent" and "intent.usersays", through Utill. Writes build a line and pass it on; reads
 * load the whole store, split it into lines and fields, and pick lines by id. Intent lines carry
 * id, name, parent id, domain id and default response. They can be followed by colon-separated
 * input contexts in field 5 and output contexts in field 6, where "NA" means none. Most read
 * methods catch every exception and return whatever was collected so far.
 */
package com.ai.web.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class Intent {

	public String id = null;
	public String name = null;
	public String parentId = null;
	public String incontext = null;
	public String outcontext = null;
	public String domainId = null;
	public String defaultResponse = null;
	public ArrayList<String> usersays = null;
	/**
	 * These are store names passed to Utill; filename1 is the user-says store used by
	 * removeUserSays.
	 */
	protected static String filename = "intent";
	protected static String filename1 = "intent.usersays";
	
	public static void main(String[] args) {
		new Intent().getIntentInContext("04fd5d16-77d3-4042-8385-d79248421934");
	}

	public ArrayList<String> getAllUserSays() {
		// Reads the "sentences" store, not the intent.usersays store the other user-says methods
		// use.
		ArrayList<String> userSays = new ArrayList<String>();
		try {
			Utill utill = new Utill();
			String response = utill.readFile("sentences");
			String[] data = response.split("\\n");
			for (int i = 0; i < data.length; i++) {
				// Keeps only the second field of each line; a line without '|' throws and ends the
				// loop, keeping earlier entries.
				userSays.add(data[i].split("\\|")[1]);
			}
		} catch (Exception e) {
		}

		return userSays;
	}

	public String setIntent(String id, String name, String parentId, String domainId, String defaultResponse) {

		// A missing id, including the literal text "null", gets a random UUID, and a missing
		// parent makes the intent its own parent.
		if (id == null || id.isEmpty() || id.equals("null"))
			id = UUID.randomUUID().toString();
		if (parentId == null || parentId.isEmpty() || parentId.equals("null"))
			parentId = id;

		// Contexts are not part of this line; setInContext and setOutContext send theirs to Utill
		// separately as "id|context".
		String data = id + "|" + name + "|" + parentId + "|" + domainId + "|" + defaultResponse;
		Utill utill = new Utill();
		utill.writeOverride(data, filename);
		return id;
	}

	public void setInContext(String id, String context) {
		String data = id + "|" + context;
		Utill utill = new Utill();
		try {
			utill.setIntentInContext(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setOutContext(String id, String context) {
		String data = id + "|" + context;
		Utill utill = new Utill();
		try {
			utill.setIntentOutContext(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String setUserSays(String id, String text, String intentId) {
		String response = null;
		if (id == null || id.isEmpty() || id.equals("null"))
			id = UUID.randomUUID().toString();
		String data = id + "|" + intentId + "|" + text;
		Utill utill = new Utill();
		try {
			response = utill.setIntentUsersays(data);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Returns "id:response", with response left null if Utill threw, so callers still get the
		// id when the write failed.
		return id + ":" + response;
	}

	public Intent getIntentById(String intentId) {
		Intent intent = new Intent();
		try {
			Utill utill = new Utill();
			String response = utill.readFile(filename);
			String[] data = response.split("\\n");
			for (int i = 0; i < data.length; i++) {
				String[] metaData = data[i].split("\\|");
				// Ids match ignoring case. If several lines match, the last one's id and name win,
				// and no match leaves every field null.
				if (metaData[0].equalsIgnoreCase(intentId)) {
					intent.setId(metaData[0]);
					intent.setName(metaData[1]);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return intent;
	}

	public ArrayList<Intent> getIntentList() {

		// Each line needs five fields, the last of which may be empty. A shorter one stops parsing,
		// and the intents read before it are kept.
		ArrayList<Intent> intentList = new ArrayList<>();
		String response = null;
		String[] data;
		try {
			Utill utill = new Utill();
			response = utill.readFile("intent");

			data = response.split("\\n");
			for (int i = 0; i < data.length; i++) {
				String[] individual = data[i].split("\\|", -1);
				Intent intent = new Intent();
				intent.setId(individual[0]);
				intent.setName(individual[1]);
				intent.setParentId(individual[2]);
				intent.setDomainId(individual[3]);
				intent.setDefaultResponse(individual[4]);

				intentList.add(intent);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return intentList;
	}

	public ArrayList<String> getUserSaysByIntentId(String intentId) {
		ArrayList<String> userSays = new ArrayList<String>();
		try {
			Utill utill = new Utill();
			String response = utill.readFile("intent.usersays");
			String[] data = response.split("\\n");
			for (int i = 0; i < data.length; i++) {
				String[] metaData = data[i].split("\\|");
				// Matches on the second field, the owning intent's id, and returns entries as
				// "usersaysId:text".
				if (metaData[1].equalsIgnoreCase(intentId)) {
					System.err.println(metaData[0]);
					System.err.println(metaData[2]);
					userSays.add(metaData[0] + ":" + metaData[2]);
				}
			}
		} catch (Exception e) {
		}

		return userSays;
	}

	public ArrayList<String> getIntentInContext(String intentId) {
		ArrayList<String> inContext = new ArrayList<String>();
		String response = null;
		String[] seperated;
		try {
			Utill utill = new Utill();
			response = utill.readFile("intent");
			seperated = response.split("\\n");
			System.err.println("_seperated.length-" + seperated.length);
			for (int i = 0; i < seperated.length; i++) {

				// A plain split drops trailing empty fields, so a line whose context fields are
				// empty counts as shorter and is skipped.
				String[] individual = seperated[i].split("\\|");
				System.err.println("each line-" + individual.length);

				if ((individual[0].equalsIgnoreCase(intentId)) && (individual.length > 5)) {
					// Field 5 holds colon-separated context names, e.g. "greet:order" adds "greet"
					// and "order"; "NA" in any case adds nothing.
					if (!individual[5].equalsIgnoreCase("NA")) {
						String[] contexts = individual[5].split("\\:");
						for (int j = 0; j < contexts.length; j++) {
							inContext.add(contexts[j]);
							System.err.println(contexts[j]);
						}

					}
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return inContext;
	}

	public ArrayList<String> getIntentOutContext(String intentId) {
		ArrayList<String> outContext = new ArrayList<String>();
		String response = null;
		String[] seperated;
		try {
			Utill utill = new Utill();
			response = utill.readFile("intent");
			seperated = response.split("\\n");
			for (int i = 0; i < seperated.length; i++) {

				String[] individual = seperated[i].split("\\|");
				System.err.println("each line-" + individual.length);

				// Output contexts live in field 6, so the line needs at least seven fields;
				// otherwise the rules match getIntentInContext.
				if ((individual[0].equalsIgnoreCase(intentId)) && (individual.length > 6)) {
					if (!individual[6].equalsIgnoreCase("NA")) {
						String[] contexts = individual[6].split("\\:");
						for (int j = 0; j < contexts.length; j++) {
							outContext.add(contexts[j]);
							System.err.println(contexts[j]);

						}
					}

				}

			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return outContext;
	}

	public String removeIntent(String id) {
		Utill utill = new Utill();
		return utill.removeIntent(id);
	}

	public String removeUserSays(String data) {
		Utill utill = new Utill();
		// Passes the given data as the record to remove from the user-says store.
		return utill.removeRecord(filename1, data);
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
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
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the parentId
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * @param parentId
	 *            the parentId to set
	 */
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public ArrayList<String> getUsersays() {
		return usersays;
	}

	public void setUsersays(ArrayList<String> usersays) {
		this.usersays = usersays;
	}

	/**
	 * @return the domainId
	 */
	public String getDomainId() {
		return domainId;
	}

	/**
	 * @param domainId
	 *            the domainId to set
	 */
	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	/**
	 * @return the defaultResponse
	 */
	public String getDefaultResponse() {
		return defaultResponse;
	}

	/**
	 * @param defaultResponse
	 *            the defaultResponse to set
	 */
	public void setDefaultResponse(String defaultResponse) {
		this.defaultResponse = defaultResponse;
	}

}
