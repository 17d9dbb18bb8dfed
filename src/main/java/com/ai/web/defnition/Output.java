package com.ai.web.defnition;

import com.ai.web.client.Params;

/**
 * Converts output params to and from the "OUTPUT#..." text form.
 */
public class Output {

	public String type = null;
	public Params[] params = null;

	/**
	 * One param of type "BUTTON" gives "OUTPUT#BUTTON#n:d:c:f|". A '|' follows the last param and
	 * a '#' follows each of the others.
	 */
	public String setOutput(String type, Params[] params) {
		String output = "OUTPUT#" + type + "#";
		for (int i = 0; i < params.length; i++) {
			output = output + params[i].getName() + ":" + params[i].getDatatype() + ":" + params[i].getCondition()
					+ ":" + params[i].getFollowup();
			if ((i + 1) == params.length) {
				output = output + "|";
			} else {
				output = output + "#";
			}
		}
		return output;
	}

	/**
	 * Returns null for null input or the literal text "null" in any case. The second part is the
	 * type; name, datatype, condition and followup are read back from each part after it, without
	 * the closing '|'.
	 */
	public Output getOutput(String output) {
		Output tempout = new Output();
		if (output != null && !output.equalsIgnoreCase("null")) {
			if (output.endsWith("|"))
				output = output.substring(0, output.length() - 1);
			String[] temp = output.split("\\#");
			// The array has one slot per part after the header, and one per part after the type when
			// the header is "OUTPUT". Slots stay null when the header is not "OUTPUT".
			Params[] tempparams = new Params[temp.length - 1];
			if (temp != null && temp[0].equalsIgnoreCase("OUTPUT")) {
				tempout.setType(temp[1]);
				tempparams = new Params[temp.length - 2];
				for (int i = 2; i < temp.length; i++) {

					String[] tempstr = temp[i].split("\\:", -1);
					Params temppara = new Params();
					temppara.setName(tempstr[0]);
					temppara.setDatatype(tempstr[1]);
					temppara.setCondition(tempstr[2]);
					temppara.setFollowup(tempstr[3]);
					tempparams[i - 2] = temppara;

				}
			}
			tempout.setParams(tempparams);
		} else {
			tempout = null;
		}
		return tempout;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Params[] getParams() {
		return params;
	}

	public void setParams(Params[] params) {
		this.params = params;
	}
}
