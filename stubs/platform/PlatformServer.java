/*
 * Stand-in for the platform server. The library stores and reads all its records on that outside
 * server, which can't be had here, so this small program answers the library's requests as
 * ../shared/PLATFORM.md sets out: on port 52100, one request per connection, each file kept in one
 * data folder (the first argument, else the working directory) under the last element of its path.
 */
package platform;

import com.ai.web.client.Router;
import com.google.gson.Gson;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class PlatformServer {

	static final String NONE = "No records found";
	// 19000 characters stay under 60000 bytes in writeUTF's encoding, "EOF" included
	static final int CHUNK = 19000;

	final Path folder;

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
		Router router;
		try {
			router = new Gson().fromJson(json, Router.class);
		} catch (RuntimeException e) {
			return "Unknown request";
		}
		if (router == null || router.method == null) {
			return "Unknown request";
		}
		try {
			String payload = handle(router);
			return payload == null ? "Unknown request" : payload.isEmpty() ? NONE : payload;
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
