/*
 * Manages per-entity training-set files and one shared config file under a fixed data directory,
 * handing the actual reads and writes to Utill. Every entity-facing method first resolves its path
 * through getTrainingsetPath, so a bad entity id throws before any I/O happens. Config lines hold
 * four pipe-separated fields: entity id, training file path, status and accuracy. Instances of
 * this class double as the parsed form of one such line, which is what getConfig returns. Read
 * failures are printed and turn into null or empty results rather than exceptions.
 */
package com.ai.web.client;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

public class FileHandler {
	/**
	 * These initial values are what getConfig returns when no config line matches.
	 */
	public String entityid = null;
	public String trainingfilename = null;
	public boolean trainingstatus = false;
	public String trainingaccuracy = "0";

	public static String getTrainingsetPath(String entityId) {
		String path = "/data/AI/web/nlp/en-ner-" + entityId + ".trainingset";
		// Normalizing resolves '..' segments before the prefix test. So 'x/../y' stays under the
		// base as /data/AI/web/nlp/y.trainingset, while 'x/../../y' becomes
		// /data/AI/web/y.trainingset and is rejected. Path.startsWith compares whole name
		// elements, not raw characters.
		Path base = Paths.get("/data/AI/web/nlp").normalize();
		if (!Paths.get(path).normalize().startsWith(base)) {
			throw new IllegalArgumentException("Invalid entity id: " + entityId);
		}
		return path;
	}

	public static String getConfigsetPath() {
		return "/data/AI/web/nlp/entity.training.config";
	}

	/**
	 * Reads the training set of the given entity
	 */
	public String readFile(String entityId) {
		String trainingsetPath = getTrainingsetPath(entityId);
		String result = null;
		try {
			// Stays null when the read throws, so callers must handle a null result.
			result = new Utill().readFile(trainingsetPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String addRecord(String token, String entityId) {
		String trainingsetPath = getTrainingsetPath(entityId);
		Utill utill = new Utill();
		return utill.append(token, trainingsetPath);
	}

	public boolean removeRecord(String entityId, String record) {
		String trainingsetPath = getTrainingsetPath(entityId);
		Utill utill = new Utill();
		String result = utill.removeRecord(trainingsetPath, record);
		// Only a result equal to "true", ignoring case, counts as success; null or any other text
		// gives false.
		return Boolean.parseBoolean(result);
	}

	/**
	 * Joins the uploaded lines and writes them to the training set
	 */
	public String uploadFile(ArrayList<String> fileList, String entityId) {
		String data = null;
		String trainingsetPath = getTrainingsetPath(entityId);

		// Lines are joined with '\n' and no trailing newline; an empty list leaves data null when
		// it is passed on.
		for (int i = 0; i < fileList.size(); i++) {
			if (data == null) {
				data = fileList.get(i);
			} else {
				data = data + "\n" + fileList.get(i);
			}
		}
		Utill utill = new Utill();
		return utill.uploadFile(data, trainingsetPath);

	}

	public void appendConfig(String entityId) {
		String trainingfilename = getTrainingsetPath(entityId);
		StringBuilder builder = new StringBuilder();
		// New entries start untrained with accuracy "0", e.g.
		// "e1|/data/AI/web/nlp/en-ner-e1.trainingset|false|0".
		builder.append(entityId).append("|").append(trainingfilename).append("|").append(false).append("|").append("0");
		String record = builder.toString();
		System.out.println("record:" + record);
		String path = getConfigsetPath();
		Utill utill = new Utill();
		utill.writeOverride(record, path);
	}

	public void updateConfig(String entityId, boolean status, String accuracy) {
		String trainingfilename = getTrainingsetPath(entityId);
		StringBuilder builder = new StringBuilder();
		builder.append(entityId).append("|").append(trainingfilename).append("|").append(status).append("|")
				.append(accuracy);
		String record = builder.toString();
		System.out.println("record:" + record);
		String path = getConfigsetPath();
		Utill utill = new Utill();
		utill.writeOverride(record, path);
	}

	public FileHandler getConfig(String entityId) {
		String configPath = getConfigsetPath();
		FileHandler nowTraining = new FileHandler();
		try {
			String response = new Utill().readFile(configPath);
			String[] data = response.split("\\n");
			for (int i = 0; i < data.length; i++) {
				String[] fields = data[i].split("\\|");
				// This is a prefix match, so asking for "ab" also matches a line for "abc". When
				// several lines match, the last one's values win.
				if (fields[0].startsWith(entityId)) {
					nowTraining.setEntityid(fields[0]);
					nowTraining.setTrainingfilename(fields[1]);
					// A line with fewer than four fields throws ArrayIndexOutOfBoundsException
					// here, which the IOException handler does not catch.
					nowTraining.setTrainingstatus(Boolean.parseBoolean(fields[2]));
					nowTraining.setTrainingaccuracy(fields[3]);
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return nowTraining;
	}

	public ArrayList<String> downloadFile(String entityId) {
		ArrayList<String> recordList = new ArrayList<String>();
		String trainingsetPath = getTrainingsetPath(entityId);
		try {
			String response = new Utill().readFile(trainingsetPath);
			// An empty file still gives one empty-string element, since splitting "" yields [""].
			String[] seperated = response.split("\\n");
			for (int i = 0; i < seperated.length; i++) {
				recordList.add(seperated[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return recordList;
	}

	/*
	 * save FAQ questions and Answers
	 */
	public String faqCSV(ArrayList<String> fileList) {
		String data = null;
		String fileName = "faqs";
		for (int i = 0; i < fileList.size(); i++) {
			if (data == null) {
				data = fileList.get(i);
			} else {
				data = data + "\n" + fileList.get(i);
			}
		}
		System.out.println("content--" + data);
		Utill utill = new Utill();
		// The joined text is handed to setFaq under the fixed name "faqs", whatever the caller.
		return utill.setFaq(data, fileName);
	}

	/*
	 * getters and setters
	 */
	public String getEntityid() {
		return entityid;
	}

	public void setEntityid(String entityid) {
		this.entityid = entityid;
	}

	public String getTrainingfilename() {
		return trainingfilename;
	}

	public void setTrainingfilename(String trainingfilename) {
		this.trainingfilename = trainingfilename;
	}

	public boolean isTrainingstatus() {
		return trainingstatus;
	}

	public void setTrainingstatus(boolean trainingstatus) {
		this.trainingstatus = trainingstatus;
	}

	public String getTrainingaccuracy() {
		return trainingaccuracy;
	}

	public void setTrainingaccuracy(String trainingaccuracy) {
		this.trainingaccuracy = trainingaccuracy;
	}

}
