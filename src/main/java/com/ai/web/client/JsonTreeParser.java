/*
 * Flattens a JSON tree of dialog nodes into a list of objects of this class, one per node, using
 * Jackson's tree model. parseTree reads the root, then getNode walks each child recursively, and
 * every node is appended to the static nodes list, which is the only state the methods share. The
 * root takes its id from "nodeid" as a number, while descendants take theirs from "nodeNo" as
 * text. All other stored fields are copied as text from same-named keys, so absent keys become
 * empty strings. Each instance also serves as one parsed node record with plain getters and
 * setters.
 */
package com.ai.web.client;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class JsonTreeParser {

	public String nodeid = null;
	public String nodename = null;
	public String parentid = null;
	public String displaytype = null;
	public String nodetype = null;
	public String nodevalue = null;
	public String dialog = null;
	public String intent = null;
	public String methodname = null;
	/**
	 * Shared by every instance. Each parseTree call starts a new list, under the class's lock, and
	 * returns it.
	 */
	public static ArrayList<JsonTreeParser> nodes = new ArrayList<JsonTreeParser>();

	public static void main(String[] args) {

		// Runs the same parse as parseTree on a JSON file, but appends to the current static list
		// without resetting it first.
		ObjectMapper mapper = new ObjectMapper();
		JsonNode root = null;
		try {
			root = mapper.readTree(new File("D:\\Eclipse OxyGen\\OxygenWorkspace\\JSONTreeParser\\sample2.json"));

			System.out.println("rootarray: " + root);
			System.out.println("array size: " + root.size());
			long nodeid = root.path("nodeid").asLong();
			System.out.println("node id : " + nodeid);
			JsonNode nodename = root.path("nodename");
			System.out.println("name : " + nodename);
			if (nodename.isMissingNode()) { // if "name" field is missing,
											// value will be an instance of
											// MissingNode

			}

			String intent = root.path("intent").asText();
			System.out.println("intent : " + intent);

			String dialog = root.path("dialog").asText();
			System.out.println("dialog : " + dialog);

			String displaytype = root.path("displaytype").asText();
			System.out.println("displaytype : " + displaytype);

			JsonTreeParser json_node = new JsonTreeParser();
			json_node.setNodeid(String.valueOf(nodeid));
			json_node.setNodetype(root.path("nodetype").asText());
			json_node.setDialog(dialog);
			json_node.setDisplaytype(displaytype);
			json_node.setNodename(nodename.asText());
			json_node.setIntent(root.path("intent").asText());
			json_node.setParentid(root.path("parentid").asText());
			json_node.setMethodname(root.path("methodname").asText());
			json_node.setNodevalue(root.path("nodevalue").asText());
			nodes.add(json_node);
			System.out.println("nodes: " + nodes);

			JsonNode children = root.path("children");
			if (children.isArray()) {

				System.out.println("children is an array");
				for (final JsonNode objNode : children) {
					JsonTreeParser obj_node = new JsonTreeParser();
					obj_node.getNode(objNode, String.valueOf(nodeid));
					System.out.println("==========================================================");
				}
			} else {
				System.out.println("no children");
			}
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static synchronized ArrayList<JsonTreeParser> parseTree(String jsonString) {
		// Adds the root, then its children depth-first, so parents precede their children and
		// siblings keep array order. Invalid JSON is caught as an IOException, and the new list
		// comes back empty.
		nodes = new ArrayList<JsonTreeParser>();
		ObjectMapper mapper = new ObjectMapper();
		JsonNode root = null;
		try {
			root = mapper.readTree(jsonString);

			System.out.println("rootarray: " + root);
			System.out.println("array size: " + root.size());
			// asLong gives 0 when "nodeid" is missing or not numeric, so such a root gets id "0".
			long nodeid = root.path("nodeid").asLong();
			System.out.println("node id : " + nodeid);
			JsonNode nodename = root.path("nodename");
			System.out.println("name : " + nodename);
			if (nodename.isMissingNode()) { // if "name" field is missing,
											// value will be an instance of
											// MissingNode

			}

			String intent = root.path("intent").asText();
			System.out.println("intent : " + intent);

			String dialog = root.path("dialog").asText();
			System.out.println("dialog : " + dialog);

			String displaytype = root.path("displaytype").asText();
			System.out.println("displaytype : " + displaytype);

			JsonTreeParser json_node = new JsonTreeParser();
			json_node.setNodeid(String.valueOf(nodeid));
			json_node.setNodetype(root.path("nodetype").asText());
			json_node.setDialog(dialog);
			json_node.setDisplaytype(displaytype);
			// Missing keys yield empty strings from asText rather than null, so unset fields read
			// as "".
			json_node.setNodename(nodename.asText());
			json_node.setIntent(root.path("intent").asText());
			// parentid comes from the JSON itself, not from the tree position; the same holds for
			// descendants in getNode.
			json_node.setParentid(root.path("parentid").asText());
			json_node.setMethodname(root.path("methodname").asText());
			json_node.setNodevalue(root.path("nodevalue").asText());
			nodes.add(json_node);
			System.out.println("nodes: " + nodes);

			JsonNode children = root.path("children");
			// A missing or non-array "children" key ends the tree at the root.
			if (children.isArray()) {

				System.out.println("children is an array");
				for (final JsonNode objNode : children) {
					JsonTreeParser obj_node = new JsonTreeParser();
					// Each child gets a new instance only to call getNode; results still land in
					// the shared static list.
					obj_node.getNode(objNode, String.valueOf(nodeid));
					System.out.println("==========================================================");
				}
			} else {
				System.out.println("no children");
			}
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Returns the list object itself. A later parseTree call assigns a fresh list to the
		// field, so this returned list stays as it is.
		return nodes;

	}

	/**
	 * Appends this node and then, depth-first, all its descendants to the static list. For
	 * example, a root 1 with children 2 (which has child 3) and 4 yields the order 1, 2, 3, 4.
	 */
	public void getNode(JsonNode root, String parent) {
		System.out.println("parent : " + parent);
		// name and defaultvalue are read only for the log lines; nodename is what gets stored.
		String name = root.path("name").asText();
		String nodeNo = root.path("nodeNo").asText();
		String nodeType = root.path("nodetype").asText();
		System.out.println("name : " + name);
		System.out.println("nodeNo : " + nodeNo);
		System.out.println("node type : " + nodeType);
		String dialog = root.path("dialog").asText();
		System.out.println("dialog : " + dialog);
		String displaytype = root.path("displaytype").asText();
		System.out.println("displaytype : " + displaytype);
		String defaultValue = root.path("defaultvalue").asText();

		System.out.println("defaultvalue : " + defaultValue);
		JsonTreeParser json_node = new JsonTreeParser();
		json_node.setNodeid(nodeNo);
		json_node.setNodetype(root.path("nodetype").asText());
		json_node.setDialog(dialog);
		json_node.setDisplaytype(displaytype);
		json_node.setNodename(root.path("nodename").asText());
		json_node.setIntent(root.path("intent").asText());
		json_node.setParentid(root.path("parentid").asText());
		json_node.setMethodname(root.path("methodname").asText());
		json_node.setNodevalue(root.path("nodevalue").asText());
		nodes.add(json_node);
		System.out.println("nodes: " + nodes);
		JsonNode children = root.path("children");
		// Only an array under "children" is walked; any other value makes this node a leaf.
		if (children.isArray()) {
			System.out.println("children is an array");
			for (final JsonNode objNode : children) {
				System.out.println("--------------------------------------------------------");
				System.out.println("--------------------------------------------------------");
				// nodeNo is passed down as the parent argument, which getNode only prints.
				this.getNode(objNode, nodeNo);
			}
		}

	}

	public String getNodeid() {
		return nodeid;
	}

	public void setNodeid(String nodeid) {
		this.nodeid = nodeid;
	}

	public String getNodename() {
		return nodename;
	}

	public void setNodename(String nodename) {
		this.nodename = nodename;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getDisplaytype() {
		return displaytype;
	}

	public void setDisplaytype(String displaytype) {
		this.displaytype = displaytype;
	}

	public String getNodetype() {
		return nodetype;
	}

	public void setNodetype(String nodetype) {
		this.nodetype = nodetype;
	}

	public String getNodevalue() {
		return nodevalue;
	}

	public void setNodevalue(String nodevalue) {
		this.nodevalue = nodevalue;
	}

	public String getDialog() {
		return dialog;
	}

	public void setDialog(String dialog) {
		this.dialog = dialog;
	}

	public String getIntent() {
		return intent;
	}

	public void setIntent(String intent) {
		this.intent = intent;
	}

	public String getMethodname() {
		return methodname;
	}

	public void setMethodname(String methodname) {
		this.methodname = methodname;
	}

	/**
	 * These instance accessors work on the static list, so setNodes replaces it for every instance
	 * and for later getNode calls until parseTree resets it.
	 */
	public ArrayList<JsonTreeParser> getNodes() {
		return nodes;
	}

	public void setNodes(ArrayList<JsonTreeParser> nodes) {
		JsonTreeParser.nodes = nodes;
	}

}
