/*
 * Creates, lists and finds button records in the 'buttons' file through Utill, one record per line
 * in the form id|type:title:desc:action:color|. setButton builds the record with a new random UUID
 * as its id. Each lookup reads the whole file, splits it into lines, then splits each line on '|'
 * and ':' to fill a new Button. Lookups match by prefix and don't stop at the first hit, so the
 * last matching line wins; with no match they return a Button whose fields are all null.
 */
package com.ai.web.workflow.components;

import com.ai.web.client.Utill;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class Button {
	public String id = null;
	public String type = null;
	public String title = null;
	public String desc = null;
	public String action = null;
	public String color = null;
	/**
	 * Every Button method passes this name to Utill for reads, writes and removal.
	 */
	protected static String filename = "buttons";
	// Button record:
	// id|type:title:desc:action:color|

	public String setButton(String type, String buttonTitle, String desc, String action, String color) {
		UUID uuid = UUID.randomUUID();

		// No field may contain ':' or '|', because the readers split on them; a title such as
		// 'A:B' would move desc, action and color along by one.
		String record = uuid.toString() + "|" + type + ":" + buttonTitle + ":" + desc + ":" + action + ":" + color + "|";
		System.out.println("record:" + record);
		new Utill().writeOverride(record, filename);
		return uuid.toString();
	}

	public void removeButton(String id) {
		new Utill().removeRecord(filename, id);
	}

	/**
	 * Any Exception is caught outside the loop, so a bad line ends parsing; buttons read before it
	 * are still returned and later lines are lost.
	 */
	public ArrayList<Button> getButtons() {
		ArrayList<Button> buttons = new ArrayList<Button>();

		try {
			String content = new Utill().readFile(filename);
			String[] lines = content.split("\\n");
			for (int i = 0; i < lines.length; i++) {
				String[] check = lines[i].split("\\|");
				Button temp = new Button();
				temp.setId(check[0]);
				// split drops trailing empty parts, so a record needs a non-empty color; without
				// one, tempRow[4] would not exist.
				String[] tempRow = check[1].split("\\:");
				temp.setType(tempRow[0]);
				temp.setTitle(tempRow[1]);
				temp.setDesc(tempRow[2]);
				temp.setAction(tempRow[3]);
				temp.setColor(tempRow[4]);
				buttons.add(temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buttons;
	}

	/**
	 * Only IOException is caught here, so a malformed line lets its runtime exception reach the
	 * caller.
	 */
	public Button getButton(String id) {
		Button temp = new Button();
		try {
			String content = new Utill().readFile(filename);
			String[] lines = content.split("\\n");
			for (int i = 0; i < lines.length; i++) {
				String[] check = lines[i].split("\\|");
				// Prefix match: the id 'ab' matches every id that starts with ab, and a later
				// matching line replaces an earlier one.
				if (check[0].startsWith(id)) {
					temp.setId(check[0]);
					String[] tempRow = check[1].split("\\:");
					temp.setType(tempRow[0]);
					temp.setTitle(tempRow[1]);
					temp.setDesc(tempRow[2]);
					temp.setAction(tempRow[3]);
					temp.setColor(tempRow[4]);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return temp;
	}

	public Button getButtonByAction(String action) {
		Button temp = new Button();
		try {
			String content = new Utill().readFile(filename);
			String[] lines = content.split("\\n");
			for (int i = 0; i < lines.length; i++) {
				String[] check = lines[i].split("\\|");
				String[] tempRow = check[1].split("\\:");
				// the action is the fourth field of the button data
				if (tempRow[3].startsWith(action)) {
					// Action is also matched by prefix, so searching METHOD1 matches both METHOD1
					// and METHOD10 and returns whichever comes later.
					temp.setId(check[0]);
					temp.setType(tempRow[0]);
					temp.setTitle(tempRow[1]);
					temp.setDesc(tempRow[2]);
					temp.setAction(tempRow[3]);
					temp.setColor(tempRow[4]);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return temp;
	}

	public Button getButtonByTitle(String title) {
		Button temp = new Button();
		try {
			String content = new Utill().readFile(filename);
			String[] lines = content.split("\\n");
			for (int i = 0; i < lines.length; i++) {
				String[] check = lines[i].split("\\|");
				// the title is the second field of the button data
				if (check[1].split("\\:")[1].startsWith(title)) {
					// Title is matched by prefix too, so 'OK' also matches 'OKAY', and the last
					// such line is kept.
					temp.setId(check[0]);
					String[] tempRow = check[1].split("\\:");
					temp.setType(tempRow[0]);
					temp.setTitle(tempRow[1]);
					temp.setDesc(tempRow[2]);
					temp.setAction(tempRow[3]);
					temp.setColor(tempRow[4]);

				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return temp;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

}
