package com.ai.web.workflow.components;

import java.util.UUID;

/**
 * A method kept in the "methods" store as id|name|port|input|output, written and read back by
 * name through Service.
 */
public class Method extends Service {

	public void setMethod(String name, String port, String input, String output) {
		setService(UUID.randomUUID().toString(), name, port, input, output);
	}

	public Method getMethod(String filename, String name) {
		Service service = getServiceByName(filename, name);
		Method method = new Method();
		method.id = service.id;
		method.name = service.name;
		method.port = service.port;
		method.input = service.input;
		method.output = service.output;
		return method;
	}

	public String getPort() {
		return port;
	}

	public Input getInput() {
		return new Input().getInput(input);
	}

	public Output getOutput() {
		return new Output().getOutput(output);
	}
}
