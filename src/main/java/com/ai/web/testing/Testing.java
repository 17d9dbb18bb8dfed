/*
 * Manual exercises for entity lookup and for the button, card and method components. main only
 * loads one entity by a fixed id and prints its title; the other methods must be called by hand.
 * TestButton goes through Button.setButton, which hands a new record to Utill for the buttons
 * file, so running it touches stored data.
 */
package com.ai.web.testing;

import com.ai.web.client.Entity;
import com.ai.web.client.Params;
import com.ai.web.workflow.components.Button;
import com.ai.web.workflow.components.Card;
import com.ai.web.workflow.components.Input;
import com.ai.web.workflow.components.Method;
import com.ai.web.workflow.components.Output;
import com.ai.web.workflow.components.ParamList;

import java.util.ArrayList;

public class Testing {

	public static void main(String[] arg) {
		
		 Entity e=new Entity();
		 e=e.getEntityById("b5408baf-d8f0-4137-8bd0-bfec0486b8c6");
		 System.out.println(e.getTitle());
	}
	public void TestButton() {
		Button b = new Button();
		// Makes a button of type SAMPLE with title OK, action METHOD1 and color DEFAULT; setButton
		// gives it a fresh random id.
		b.setButton("SAMPLE", "OK", "sample button", "METHOD1", "DEFAULT");
	}

	public void TestCard() {
		Card card = new Card();
		// Builds a grid of two rows with two String-typed ParamList entries each, the same nested
		// list shape Card keeps in its rows field.
		ArrayList<ArrayList<ParamList>> rows = new ArrayList<ArrayList<ParamList>>();
		ArrayList<ParamList> param1 = new ArrayList<ParamList>();
		ParamList p1 = new ParamList();
		p1.setName("rwo1-param1");
		p1.setDatatype("String");
		param1.add(p1);
		ParamList q1 = new ParamList();
		q1.setName("row1-param2");
		q1.setDatatype("String");
		param1.add(q1);
		rows.add(param1);

		ArrayList<ParamList> param2 = new ArrayList<ParamList>();
		ParamList r1 = new ParamList();
		r1.setName("row2-param1");
		r1.setDatatype("String");
		param2.add(r1);
		ParamList s1 = new ParamList();
		s1.setName("row2-param2");
		s1.setDatatype("String");
		param2.add(s1);
		rows.add(param2);
	}
	
	/**
	 * Encodes params with the components Input and Output classes and passes them to setMethod
	 * under name BUTTON and port 8899. It then fetches the method 'Test method2' from 'methods'
	 * and prints its name, its port, its first input name, its output type and its first output
	 * name.
	 */
	public void TestMethod() {
		Method m=new Method();
		String name="BUTTON";
		String port="8899";
		Params[] inputparams=new Params[2];
		
		inputparams[0]=new Params();
		inputparams[0].setName("Text");
		inputparams[0].setCondition("M");
		inputparams[0].setDatatype("datatype1");
		inputparams[0].setFollowup("How can I help you today?");
		
		Params[] outputparams=new Params[2];
		
		outputparams[0]=new Params();
		outputparams[0].setName("outparam1");
		outputparams[0].setDatatype("outdatatype1");
		outputparams[0].setCondition("M");
		outputparams[1]=new Params();
		outputparams[1].setName("outparam2");
		outputparams[1].setDatatype("outdatatype2");
		outputparams[1].setCondition("M");
		
		m.setMethod(name,port,new Input().setInput(inputparams),new Output().setOutput("BUTTON", outputparams));
		
		// The lookup names 'Test method2', not BUTTON, so the printed values need not match what
		// was passed to setMethod above.
		m=new Method();
		m=m.getMethod("methods", "Test method2");
		System.out.println(m.getName());
		System.out.println(m.getPort());
		
		
		// Index 0 is read from both params arrays, so the fetched method needs at least one input
		// param and one output param.
		Params[] input=m.getInput().getParams();
		Output output=m.getOutput();
		Params[] out=output.getParams();
		System.out.println(input[0].getName());
		System.out.println(output.getType());
		System.out.println(out[0].getName());
	}

}
