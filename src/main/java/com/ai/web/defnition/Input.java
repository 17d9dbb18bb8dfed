/*
 * Turns an array of Params into a text record that starts with INPUT and uses '#' between entries,
 * and turns such a record back into an Input holding Params. Each entry has six ':'-separated
 * fields in a fixed order: name, datatype, condition, followup, entity id and default value.
 * getInput reads them back by the same positions, so setInput and getInput must change together.
 */
package com.ai.web.defnition;

import com.ai.web.client.Params;

public class Input {

	public Params params[] = null;

	/**
	 * Two params give INPUT#a:t:c:f:e:d#b:t:c:f:e:d with no '#' at the end, and an empty array
	 * gives just INPUT#.
	 */
	public String setInput(Params[] params) {
		String input = "INPUT#";
		for (int i = 0; i < params.length; i++) {
			input = input + params[i].getName() + ":" + params[i].getDatatype() + ":" + params[i].getCondition() + ":"
					+ params[i].getFollowup() + ":" + params[i].getEntityId() + ":" + params[i].getDefaultValue();
			if ((i + 1) != params.length) {
				input = input + "#";
			}
		}
		return input;
	}

	/**
	 * Returns null for null input or for the text 'null' in any case; for INPUT# the split yields
	 * only the header, so the result holds an empty params array.
	 */
	public Input getInput(String input) {
		Input tempin = new Input();
		if (input != null && !input.equalsIgnoreCase("null")) {
			String[] temp = input.split("\\#");
			// There is one slot for each part after the header; if the header is not INPUT, every
			// slot stays null.
			Params[] tempparams = new Params[temp.length - 1];
			if (temp != null && temp[0].equalsIgnoreCase("INPUT")) {
				for (int i = 1; i < temp.length; i++) {

					// Limit -1 keeps trailing empty fields, so an empty default value still gives
					// six parts and index 5 stays in range.
					String[] tempstr = temp[i].split("\\:", -1);
					Params temppara = new Params();
					temppara.setName(tempstr[0]);
					temppara.setDatatype(tempstr[1]);
					temppara.setCondition(tempstr[2]);
					temppara.setFollowup(tempstr[3]);
					temppara.setEntityId(tempstr[4]);
					temppara.setDefaultValue(tempstr[5]);
					tempparams[i - 1] = temppara;

				}
			}
			tempin.setParams(tempparams);
		} else {
			tempin = null;
		}
		return tempin;
	}

	public Params[] getParams() {
		return params;
	}

	public void setParams(Params[] params) {
		this.params = params;
	}

}
