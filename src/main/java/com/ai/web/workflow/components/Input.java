/*
 * Turns an array of Params into a text record that starts with INPUT, with '#' between entries and
 * four ':'-separated fields in each (name, datatype, condition, followup), and parses such a
 * record back. getInput reads the fields by the same positions setInput writes them, so the two
 * methods must change together.
 */
package com.ai.web.workflow.components;

import com.ai.web.client.Params;

public class Input {

	public Params params[] = null;

	public String setInput(Params[] params) {
		String input = "INPUT#";
		for (int i = 0; i < params.length; i++) {
			input = input + params[i].getName() + ":" + params[i].getDatatype() + ":" + params[i].getCondition() + ":"
					+ params[i].getFollowup();
			if ((i + 1) != params.length) {
				input = input + "#";
			}
		}
		return input;
	}

	/**
	 * input must not be null, since split is called on it directly.
	 */
	public Input getInput(String input) {
		Input tempin = new Input();
		String[] temp = input.split("\\#");
		// If the header is not INPUT, the array keeps one null slot for each part after it.
		Params[] tempparams = new Params[temp.length - 1];
		if (temp != null && temp[0].equalsIgnoreCase("INPUT")) {
			for (int i = 1; i < temp.length; i++) {

				// Limit -1 keeps trailing empty fields, so 'a:b:c:' still gives four parts, with
				// an empty followup.
				String[] tempstr = temp[i].split("\\:", -1);
				Params temppara = new Params();
				temppara.setName(tempstr[0]);
				temppara.setDatatype(tempstr[1]);
				temppara.setCondition(tempstr[2]);
				temppara.setFollowup(tempstr[3]);
				tempparams[i - 1] = temppara;

			}
		}
		tempin.setParams(tempparams);
		return tempin;
	}

	public Params[] getParams() {
		return params;
	}

	public void setParams(Params[] params) {
		this.params = params;
	}

}
