/*
 * Stand-in for the platform server. The library stores and reads all its records on that outside
 * server, which can't be had here, so this small program answers the library's requests as
 * ../shared/PLATFORM.md sets out: on port 52100, one request per connection, each file kept in one
 * data folder (the first argument, else the working directory) under the last element of its path.
 */
package platform;

import com.ai.web.client.Router;
import com.ai.web.defnition.CoreResponse;
import com.ai.web.defnition.Nbit;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import opennlp.tools.doccat.DoccatFactory;
import opennlp.tools.doccat.DocumentCategorizerME;
import opennlp.tools.doccat.DocumentSample;
import opennlp.tools.namefind.NameFinderME;
import opennlp.tools.namefind.NameSample;
import opennlp.tools.namefind.NameSampleDataStream;
import opennlp.tools.namefind.TokenNameFinderEvaluator;
import opennlp.tools.namefind.TokenNameFinderFactory;
import opennlp.tools.namefind.TokenNameFinderModel;
import opennlp.tools.tokenize.WhitespaceTokenizer;
import opennlp.tools.util.ObjectStream;
import opennlp.tools.util.ObjectStreamUtils;
import opennlp.tools.util.PlainTextByLineStream;
import opennlp.tools.util.Span;
import opennlp.tools.util.TrainingParameters;

public class PlatformServer {

	static final String NONE = "No records found";
	// 19000 characters stay under 60000 bytes in writeUTF's encoding, "EOF" included
	static final int CHUNK = 19000;

	final Path folder;
	final Random random = new SecureRandom();
	// each OTP session's code
	final Map<String, String> otps = new HashMap<>();

	PlatformServer(Path folder) {
		this.folder = folder;
	}

	/**
	 * Listens on port 52100 and serves on a thread of its own, so a test can start it and go on.
	 */
	public static void main(String[] args) throws IOException {
		ServerSocket server = new ServerSocket(52100);
		PlatformServer platform = new PlatformServer(Files.createDirectories(Paths.get(args.length > 0 ? args[0] : ".")));
		new Thread(() -> platform.serve(server), "platform").start();
	}

	void serve(ServerSocket server) {
		while (true) {
			try (Socket client = server.accept()) {
				String json = new DataInputStream(new BufferedInputStream(client.getInputStream())).readUTF();
				String reply = UUID.randomUUID() + "@00000@" + answer(json);
				DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
				for (int i = 0; i < reply.length(); i += CHUNK) {
					String chunk = reply.substring(i, Math.min(reply.length(), i + CHUNK));
					out.writeUTF(i + CHUNK < reply.length() ? chunk : chunk + "EOF");
				}
				out.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	String answer(String json) {
		try {
			Router router = new Gson().fromJson(json, Router.class);
			String payload = router == null || router.method == null ? null : handle(router);
			return payload == null ? "Unknown request" : payload.isEmpty() ? NONE : payload;
		} catch (JsonSyntaxException e) {
			return "Unknown request";
		} catch (Exception e) {
			e.printStackTrace();
			return e.toString();
		}
	}

	/**
	 * The payload for one request, null when its method is unknown.
	 */
	String handle(Router router) throws Exception {
		String name = router.filename;
		String data = router.request;
		switch (router.method) {
		case "READ":
			return Files.exists(file(name)) ? Files.readString(file(name)) : NONE;
		case "WRITEOVERRIDE":
		case "SETDATAFLOW":
		case "SETENTITYASSERVICE":
			return override(name, data);
		case "APPEND":
		case "LOGUSERSAYS":
			return append(name, data);
		case "UPLOADFILE":
		case "SETFAQ":
			Files.writeString(file(name), data == null ? "" : data);
			return "true";
		case "REMOVE":
			return remove(name, data);
		case "REMOVECONTEXT":
			return remove("context", data);
		case "REMOVEINTENT":
			return remove("intent", data);
		case "REMOVECLUSTER":
			return remove("clusters", data);
		case "REMOVESTALK":
			return remove("stalk", data);
		case "UPDATESTALK":
			for (String record : data == null ? new String[0] : data.split("#")) {
				override(name, record);
			}
			return "true";
		case "SETINTENTUSERSAYS":
			return override("intent.usersays", data);
		case "SETINTENTINCONTEXT":
			return setField("intent", data, 5);
		case "SETINTENTOUTCONTEXT":
			return setField("intent", data, 6);
		case "SETMETHODINCONTEXT":
			return setField("methods", data, 10);
		case "SETMETHODOUTCONTEXT":
			return setField("methods", data, 11);
		case "STARTENTITY":
			return status("entities", router, 7, "RUNNING");
		case "STOPENTITY":
			return status("entities", router, 7, "STOPPED");
		case "STARTSERVICE":
			return status("services", router, 5, "RUNNING");
		case "STOPSERVICE":
			return status("services", router, 5, "STOPPED");
		case "STARTCLUSTER":
			return status("clusters", router, 4, "RUNNING");
		case "STOPCLUSTER":
			return status("clusters", router, 4, "STOPPED");
		case "GETSYNONYMSBYENTITY":
			String synonyms = rest(find("entity.synonyms", data));
			return synonyms.isEmpty() ? "na" : synonyms;
		case "GETSYNONYMSBYNAME":
			for (String line : lines("entity.synonyms")) {
				for (String key : rest(line).split("\\|")) {
					if (key.startsWith(data + "#")) {
						return key.substring(data.length() + 1);
					}
				}
			}
			return "na";
		case "GETNODES":
			String method = find("methods", data);
			if (method == null) {
				return "";
			}
			String[] params = method.split("\\|")[3].split("#");
			return String.join("|", Arrays.copyOfRange(params, 1, params.length));
		case "GETCONDITIONS":
			return String.join("|", lines("conditions"));
		case "GETCARDBYNODEID":
			List<String> cards = where("cards", 5, name);
			return cards.isEmpty() ? "" : id(cards.get(0));
		case "GETCARDLISTBYNODEID":
			return String.join("\n", where("cards", 5, data));
		case "GETINCIDENTHISTORY":
			return String.join("\n", where("log", 0, name));
		case "GENERATEOTP":
			String session = UUID.randomUUID().toString();
			String code = String.format("%06d", random.nextInt(1000000));
			append("otplog", name + "|" + session);
			append("sms", name + "|" + code);
			otps.put(session, code);
			return "{\"Status\":\"Success\",\"Details\":\"" + session + "\"}";
		case "VALIDATEOTP":
			return data.equals(otps.get(router.sessionid)) ? "{\"Status\":\"Success\",\"Details\":\"OTP Matched\"}"
					: "{\"Status\":\"Error\",\"Details\":\"OTP Mismatch\"}";
		case "CREATEIVRGATEPASS":
			String gatepass = UUID.randomUUID().toString();
			append("ivr", gatepass + "|" + data);
			return gatepass;
		case "GETIVRFORGATEPASS":
			return rest(find("ivr", data));
		case "GETQUERYTREEJSON":
			return queryTree();
		case "TRAIN":
			return train(name, Integer.parseInt(data.split("\\|")[2]));
		case "TAGENTITY":
			return tag(name, data);
		case "GETINTENT":
			return bestIntent(data).intent[1];
		case "GETINTENTJSON":
			Best best = bestIntent(data);
			JsonObject intent = new JsonObject();
			intent.addProperty("id", best.intent[0]);
			intent.addProperty("name", best.intent[1]);
			intent.addProperty("score", best.score);
			return intent.toString();
		case "CHATREQUEST":
			return chat(data);
		default:
			return null;
		}
	}

	Path file(String name) {
		return folder.resolve(Paths.get(name).getFileName().toString());
	}

	List<String> lines(String name) throws IOException {
		List<String> lines = new ArrayList<>();
		if (Files.exists(file(name))) {
			for (String line : Files.readString(file(name)).split("\n")) {
				if (!line.isEmpty()) {
					lines.add(line);
				}
			}
		}
		return lines;
	}

	String write(String name, List<String> lines) throws IOException {
		Files.writeString(file(name), String.join("\n", lines));
		return "true";
	}

	static String id(String line) {
		return line.split("\\|")[0];
	}

	static int indexOf(List<String> lines, String id) {
		for (int i = 0; i < lines.size(); i++) {
			if (id(lines.get(i)).equals(id)) {
				return i;
			}
		}
		return -1;
	}

	String find(String name, String id) throws IOException {
		List<String> lines = lines(name);
		int at = indexOf(lines, id);
		return at < 0 ? null : lines.get(at);
	}

	/**
	 * A line without its id, empty for no line.
	 */
	static String rest(String line) {
		return line == null ? "" : line.substring(line.indexOf('|') + 1);
	}

	/**
	 * The lines whose field has that value.
	 */
	List<String> where(String name, int field, String value) throws IOException {
		List<String> found = new ArrayList<>();
		for (String line : lines(name)) {
			String[] fields = line.split("\\|");
			if (fields.length > field && fields[field].equals(value)) {
				found.add(line);
			}
		}
		return found;
	}

	String override(String name, String record) throws IOException {
		List<String> lines = lines(name);
		int at = indexOf(lines, id(record));
		if (at < 0) {
			lines.add(record);
		} else {
			lines.set(at, record);
		}
		return write(name, lines);
	}

	String append(String name, String record) throws IOException {
		List<String> lines = lines(name);
		lines.add(record);
		return write(name, lines);
	}

	String remove(String name, String key) throws IOException {
		List<String> lines = lines(name);
		boolean removed = lines.removeIf(line -> id(line).equals(key) || line.equals(key));
		write(name, lines);
		return String.valueOf(removed);
	}

	/**
	 * Stand-in for starting or stopping a server: sets the status field of the record whose id is
	 * the request or the filename.
	 */
	String status(String name, Router router, int field, String word) throws IOException {
		String id = find(name, router.request) != null ? router.request : router.filename;
		setField(name, id + "|" + word, field);
		return word;
	}

	/**
	 * The intents as one tree under a root node, each under its parent intent; an intent that is
	 * its own parent sits under the root.
	 */
	String queryTree() throws IOException {
		JsonObject root = new JsonObject();
		root.addProperty("nodeid", 0);
		root.addProperty("nodename", "root");
		root.add("children", new JsonArray());
		Map<String, JsonObject> nodes = new LinkedHashMap<>();
		for (String line : lines("intent")) {
			String[] fields = line.split("\\|");
			JsonObject node = new JsonObject();
			node.addProperty("nodeNo", fields[0]);
			node.addProperty("intent", fields[0]);
			node.addProperty("nodename", fields[1]);
			node.addProperty("parentid", fields[2]);
			node.addProperty("dialog", fields[4]);
			node.add("children", new JsonArray());
			nodes.put(fields[0], node);
		}
		for (Map.Entry<String, JsonObject> node : nodes.entrySet()) {
			String parent = node.getValue().get("parentid").getAsString();
			JsonObject under = parent.equals(node.getKey()) ? root : nodes.getOrDefault(parent, root);
			under.getAsJsonArray("children").add(node.getValue());
		}
		return root.toString();
	}

	/**
	 * Trains a name finder on the entity's training set with that many iterations, saves it in the
	 * data folder and answers its F-measure on that same set.
	 */
	String train(String entityId, int iterations) throws IOException {
		TrainingParameters parameters = TrainingParameters.defaultParams();
		parameters.put(TrainingParameters.ITERATIONS_PARAM, iterations);
		parameters.put(TrainingParameters.CUTOFF_PARAM, 1);
		TokenNameFinderModel model;
		try (ObjectStream<NameSample> samples = trainingSet(entityId)) {
			model = NameFinderME.train("en", null, samples, parameters, new TokenNameFinderFactory());
		}
		try (OutputStream out = Files.newOutputStream(file("en-ner-" + entityId + ".bin"))) {
			model.serialize(out);
		}
		TokenNameFinderEvaluator evaluator = new TokenNameFinderEvaluator(new NameFinderME(model));
		try (ObjectStream<NameSample> samples = trainingSet(entityId)) {
			evaluator.evaluate(samples);
		}
		return String.valueOf(evaluator.getFMeasure().getFMeasure());
	}

	ObjectStream<NameSample> trainingSet(String entityId) throws IOException {
		Path set = file("en-ner-" + entityId + ".trainingset");
		return new NameSampleDataStream(new PlainTextByLineStream(() -> Files.newInputStream(set), StandardCharsets.UTF_8));
	}

	/**
	 * The sentence with the names that the entity's saved model, or every saved model for ENTITY,
	 * finds marked up as in a training set.
	 */
	String tag(String entityId, String sentence) throws IOException {
		String[] tokens = WhitespaceTokenizer.INSTANCE.tokenize(sentence);
		List<Span> names = new ArrayList<>();
		String models = "ENTITY".equals(entityId) ? "en-ner-*.bin" : "en-ner-" + entityId + ".bin";
		try (DirectoryStream<Path> saved = Files.newDirectoryStream(folder, models)) {
			for (Path model : saved) {
				names.addAll(Arrays.asList(new NameFinderME(new TokenNameFinderModel(model)).find(tokens)));
			}
		}
		return new NameSample(tokens, NameFinderME.dropOverlappingSpans(names.toArray(new Span[0])), false).toString();
	}

	record Best(String[] intent, double score) {
	}

	/**
	 * The intent whose user says a document categorizer, trained on them, finds closest to the
	 * sentence: the fields of its line, and its score.
	 */
	Best bestIntent(String sentence) throws IOException {
		List<DocumentSample> samples = new ArrayList<>();
		for (String line : lines("intent.usersays")) {
			String[] fields = line.split("\\|");
			samples.add(new DocumentSample(fields[1], words(fields[2])));
		}
		TrainingParameters parameters = TrainingParameters.defaultParams();
		parameters.put(TrainingParameters.CUTOFF_PARAM, 1);
		DocumentCategorizerME categorizer = new DocumentCategorizerME(
				DocumentCategorizerME.train("en", ObjectStreamUtils.createObjectStream(samples), parameters, new DoccatFactory()));
		double[] scores = categorizer.categorize(words(sentence));
		String id = categorizer.getBestCategory(scores);
		return new Best(find("intent", id).split("\\|"), Arrays.stream(scores).max().getAsDouble());
	}

	static String[] words(String text) {
		return WhitespaceTokenizer.INSTANCE.tokenize(text.toLowerCase());
	}

	/**
	 * Logs the chat's text to the sentences and answers it from small talk, else with the best
	 * intent's default response.
	 */
	String chat(String json) throws IOException {
		Nbit nbit = new Gson().fromJson(json, Nbit.class);
		String text = nbit.request.text;
		append("sentences", UUID.randomUUID() + "|" + text);
		nbit.response = new CoreResponse();
		for (String line : lines("stalk")) {
			String[] fields = line.split("\\|");
			if (fields[2].equalsIgnoreCase(text)) {
				nbit.response.response = fields[3].split(":")[0];
				return nbit.GetJson(nbit);
			}
		}
		nbit.response.response = bestIntent(text).intent[4];
		return nbit.GetJson(nbit);
	}

	/**
	 * On the line of the request's id, sets one field to the request's value, padding with NA.
	 */
	String setField(String name, String request, int field) throws IOException {
		String[] idAndValue = request.split("\\|", 2);
		List<String> lines = lines(name);
		int at = indexOf(lines, idAndValue[0]);
		if (at < 0) {
			return "false";
		}
		List<String> fields = new ArrayList<>(Arrays.asList(lines.get(at).split("\\|")));
		while (fields.size() <= field) {
			fields.add("NA");
		}
		fields.set(field, idAndValue[1]);
		lines.set(at, String.join("|", fields));
		return write(name, lines);
	}
}
