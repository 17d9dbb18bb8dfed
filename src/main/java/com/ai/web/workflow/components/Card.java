/*
 * Writes card records to the 'cards' file through Utill and rebuilds Card objects from them. A
 * record is one line, uuid|type|title|cardDiv|rows|id, where rows uses the '$', '#' and '~' layout
 * described below. Each reader splits the file into lines, splits fields on '|' and parses the
 * rows into lists of ParamList. The single-card lookups keep the last matching line, then return
 * null unless that card's id or title equals the request, ignoring case.
 */
package com.ai.web.workflow.components;

import com.ai.web.client.Utill;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class Card {

	public String id = null;
	public String type = null;
	public String title = null;
	public String cardDiv = null;
	public ArrayList<ArrayList<ParamList>> rows = null;
	public String buttonid = null;
	/**
	 * setCard and every reader pass this name to Utill; removeCard takes its store name as a
	 * parameter instead.
	 */
	protected static String filename = "cards";

	// Rows are stored as ROW1$ROW2, each row as
	// name~datatype~value#name~datatype~value; "NA" marks an empty row

	public String setCard(String uuid, String type, String cardTitle, String cardDiv, String rowTempString,
			String id) {
		UUID uuid1 = UUID.randomUUID();
		// A uuid from the caller is used as given; only null gets a new random UUID, and that
		// value is what the method returns.
		if (uuid == null) {
			uuid = uuid1.toString();
		}
		// rowTempString must already be in the row layout, such as 'a~S~1#b~S~2$NA', and no field
		// may contain '|'.
		String record = uuid + "|" + type + "|" + cardTitle + "|" + cardDiv + "|" + rowTempString + "|" + id;
		System.out.println("record:" + record);
		new Utill().writeOverride(record, filename);

		return uuid;
	}

	/**
	 * Asks Utill for the card id linked to the node, then scans the cards file for it. If that
	 * lookup fails or returns null, startsWith throws, the catch absorbs the exception and the
	 * method returns null.
	 */
	public Card getCardByNodeId(String nodeId) {
		Card temp = new Card();
		String cardId = null;
		try {
			cardId = new Utill().getCardByNodeId(nodeId);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			String content = new Utill().readFile(filename);
			String[] lines = content.split("\\n");
			for (int i = 0; i < lines.length; i++) {
				String[] check = lines[i].split("\\|");
				if (check[0].startsWith(cardId)) {
					temp.setId(check[0]);
					temp.setType(check[1]);
					temp.setTitle(check[2]);
					temp.setCardDiv(check[3]);
					// Example: 'a~S~1#b~S~2$NA' splits into two row strings; the first gives one
					// row of two ParamLists, and 'NA', in any case, adds no row.
					String[] rowTemp = check[4].split("\\$");
					ArrayList<ArrayList<ParamList>> rows = new ArrayList<ArrayList<ParamList>>();
					for (int l = 0; l < rowTemp.length; l++) {
						if (!rowTemp[l].equalsIgnoreCase("NA")) {
							String[] paramTemp = rowTemp[l].split("\\#");
							ArrayList<ParamList> param = new ArrayList<ParamList>();
							for (int m = 0; m < paramTemp.length; m++) {
								// Each param needs all three '~' parts; if one is missing, the
								// index error is caught below, and the card keeps its id but its
								// rows stay null.
								String[] paramNameTemp = paramTemp[m].split("\\~");
								ParamList p = new ParamList();
								p.setName(paramNameTemp[0]);
								p.setDatatype(paramNameTemp[1]);
								p.setValue(paramNameTemp[2]);
								param.add(p);
							}
							rows.add(param);
						}
					}
					temp.setRows(rows);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// startsWith may have matched a longer id; this exact check, ignoring case, returns null
		// for a match on the prefix alone.
		if (temp.getId() != null && temp.getId().equalsIgnoreCase(cardId)) {
			return temp;
		} else {
			return null;
		}

	}

	/**
	 * Removes the record from the store given by name, not from filename, so the caller picks the
	 * file.
	 */
	public void removeCard(String name, String id) {
		new Utill().removeRecord(name, id);
	}

	/**
	 * Builds one Card per line; a line that fails to parse ends the loop, and the cards parsed
	 * before it are still returned.
	 */
	public ArrayList<Card> getCards() {
		ArrayList<Card> temparr = new ArrayList<Card>();
		try {
			String content = new Utill().readFile(filename);
			String[] lines = content.split("\\n");
			for (int i = 0; i < lines.length; i++) {
				Card temp = new Card();
				System.out.println(lines[i]);
				String[] check = lines[i].split("\\|");
				temp.setId(check[0]);
				temp.setType(check[1]);
				temp.setTitle(check[2]);
				temp.setCardDiv(check[3]);
				String[] rowTemp = check[4].split("\\$");
				System.out.println("temp: " + rowTemp);
				ArrayList<ArrayList<ParamList>> rows = new ArrayList<ArrayList<ParamList>>();
				for (int l = 0; l < rowTemp.length; l++) {
					if (!rowTemp[l].equalsIgnoreCase("NA")) {
						System.out.println("looping");
						String[] paramTemp = rowTemp[l].split("\\#");
						ArrayList<ParamList> param = new ArrayList<ParamList>();
						for (int m = 0; m < paramTemp.length; m++) {
							String[] paramNameTemp = paramTemp[m].split("\\~");
							ParamList p = new ParamList();
							p.setName(paramNameTemp[0]);
							p.setDatatype(paramNameTemp[1]);
							p.setValue(paramNameTemp[2]);
							param.add(p);
						}
						rows.add(param);
					}
				}
				temp.setRows(rows);
				temparr.add(temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temparr;
	}

	/**
	 * The id is matched by prefix and the last match is kept, then the exact check below decides
	 * the result; a null id throws inside the try and gives null.
	 */
	public Card getCard(String id) {
		Card temp = new Card();
		try {
			String content = new Utill().readFile(filename);
			String[] lines = content.split("\\n");
			for (int i = 0; i < lines.length; i++) {
				String[] check = lines[i].split("\\|");
				if (check[0].startsWith(id)) {
					temp.setId(check[0]);
					temp.setType(check[1]);
					temp.setTitle(check[2]);
					temp.setCardDiv(check[3]);
					String[] rowTemp = check[4].split("\\$");
					ArrayList<ArrayList<ParamList>> rows = new ArrayList<ArrayList<ParamList>>();
					for (int l = 0; l < rowTemp.length; l++) {
						if (!rowTemp[l].equalsIgnoreCase("NA")) {
							String[] paramTemp = rowTemp[l].split("\\#");
							ArrayList<ParamList> param = new ArrayList<ParamList>();
							for (int m = 0; m < paramTemp.length; m++) {
								String[] paramNameTemp = paramTemp[m].split("\\~");
								ParamList p = new ParamList();
								p.setName(paramNameTemp[0]);
								p.setDatatype(paramNameTemp[1]);
								p.setValue(paramNameTemp[2]);
								param.add(p);
							}
							rows.add(param);
						}
					}
					temp.setRows(rows);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (temp.getId() != null && temp.getId().equalsIgnoreCase(id)) {
			return temp;
		} else {
			return null;
		}

	}

	/**
	 * Works like getCard but matches on the title field; 'Menu' matches both 'Menu' and 'Menus',
	 * and if 'Menus' is the later line the exact check fails and null is returned.
	 */
	public Card getCardByTitle(String title) {
		Card temp = new Card();
		try {
			String content = new Utill().readFile(filename);
			String[] lines = content.split("\\n");
			for (int i = 0; i < lines.length; i++) {
				String[] check = lines[i].split("\\|");
				if (check[2].startsWith(title)) {
					temp.setId(check[0]);
					temp.setType(check[1]);
					temp.setTitle(check[2]);
					temp.setCardDiv(check[3]);
					String[] rowTemp = check[4].split("\\$");
					ArrayList<ArrayList<ParamList>> rows = new ArrayList<ArrayList<ParamList>>();
					for (int l = 0; l < rowTemp.length; l++) {
						if (!rowTemp[l].equalsIgnoreCase("NA")) {
							String[] paramTemp = rowTemp[l].split("\\#");
							ArrayList<ParamList> param = new ArrayList<ParamList>();
							for (int m = 0; m < paramTemp.length; m++) {
								String[] paramNameTemp = paramTemp[m].split("\\~");
								ParamList p = new ParamList();
								p.setName(paramNameTemp[0]);
								p.setDatatype(paramNameTemp[1]);
								p.setValue(paramNameTemp[2]);
								param.add(p);
							}
							rows.add(param);
						}
					}
					temp.setRows(rows);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (temp.getTitle() != null && temp.getTitle().equalsIgnoreCase(title)) {
			return temp;
		} else {
			return null;
		}

	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<ArrayList<ParamList>> getRows() {
		return rows;
	}

	public void setRows(ArrayList<ArrayList<ParamList>> rows) {
		this.rows = rows;
	}

	public String getButtonid() {
		return buttonid;
	}

	public void setButtonid(String buttonid) {
		this.buttonid = buttonid;
	}

	public String getCardDiv() {
		return cardDiv;
	}

	public void setCardDiv(String cardDiv) {
		this.cardDiv = cardDiv;
	}

}
