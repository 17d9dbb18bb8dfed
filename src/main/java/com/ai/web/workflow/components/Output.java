/*
 * Turns an output definition, a type plus a parameter list, into one "#"-separated record and
 * parses that record back. setOutput and getOutput must keep the same field order,
 * name:datatype:condition:followup.
 */
package com.ai.web.workflow.components;

import com.ai.web.client.Params;

public class Output {
	public String type = null;
	public Params params[] = null;
	
	public String setOutput(String type,Params[] params){
		// For type "json" and one param (a, int, x, y) this yields "OUTPUT#json#a:int:x:y|"; with
		// no params it yields "OUTPUT#json#" with no "|".
		String record = "OUTPUT#"+type+"#";
		for(int i=0;i<params.length;i++){
		 record = record+params[i].getName()+":"+params[i].getDatatype()+":"+params[i].getCondition()+":"+params[i].getFollowup();
		 if((i+1)==params.length){
			 record = record +"|";
		 }else{
			 record = record +"#";
		 }
		}
		return record;
	
	}
	
	/**
	 * Reads back what setOutput writes, with or without the closing "|".
	 */
	public Output getOutput(String record){
		Output op = new Output();
		if(record.endsWith("|"))
			record = record.substring(0, record.length()-1);
		String[] pms = record.split("\\#");
		Params p[] =new Params[pms.length];
		if(pms!=null){
			if(pms[0].equalsIgnoreCase("OUTPUT")){
				op.setType(pms[1]);
				// The first two tokens are the header and the type, so the array is two shorter.
				// If the header is not OUTPUT, p stays an array of nulls sized to the token count.
				p = new Params[pms.length-2];
				for(int i=2;i<pms.length;i++){
					// The -1 limit keeps empty trailing fields, so a param with an empty followup
					// still splits into four parts.
					String[] ps = pms[i].split("\\:", -1);
					Params param = new Params();
					param.setName(ps[0]);
					param.setDatatype(ps[1]);
					param.setCondition(ps[2]);
					param.setFollowup(ps[3]);
					p[i-2]=param;
				}
			}
		}
		op.params = p;
		return op;
		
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
