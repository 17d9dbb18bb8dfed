/*
 * Exercises the workflow component stores: buttons, cards, texts, processes, services and methods
 * are saved through their setters, then looked up by id and by a second key such as title, action,
 * node id or name, and four kinds are removed again. The tests also fix how misses look: a missing
 * card gives null, while a missing text or a removed process gives an object with a null id. Input
 * and Output are checked for a round trip of their params.
 */
package com.ai.web.workflow.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ai.web.PlatformTest;
import com.ai.web.client.Params;
import com.ai.web.client.Utill;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ComponentsTest extends PlatformTest {

	@Test
	void buttonsAreStoredFoundAndRemoved() {
		Button button = new Button();
		// setButton returns the new button's id, which the later lookups and the removal use.
		String ok = button.setButton("SAMPLE", "OK", "accept", "METHOD1", "GREEN");
		String cancel = button.setButton("SAMPLE", "Cancel", "go back", "METHOD2", "RED");
		// getButtons is expected to keep insertion order.
		assertEquals(List.of(ok, cancel), button.getButtons().stream().map(Button::getId).toList());
		assertEquals("accept", button.getButton(ok).getDesc());
		assertEquals(cancel, button.getButtonByAction("METHOD2").getId());
		assertEquals(cancel, button.getButtonByTitle("Cancel").getId());
		button.removeButton(ok);
		assertEquals(List.of(cancel), button.getButtons().stream().map(Button::getId).toList());
	}

	@Test
	void cardsAreStoredFoundAndRemoved() {
		Card card = new Card();
		// With a null id setCard returns an id of its own, while a given id, as for the bill card,
		// comes back unchanged.
		String menu = card.setCard(null, "LIST", "menu", "div1", "tea~String~2#cake~int~5$NA", "n1");
		String bill = card.setCard("card-2", "LIST", "bill", "div2", "total~int~7", "n2");
		assertEquals("card-2", bill);
		assertEquals("bill", card.getCard(bill).getTitle());
		assertEquals(List.of(menu, bill), card.getCards().stream().map(Card::getId).toList());
		Card found = card.getCard(menu);
		// The fields string is expected to give a single row whose second cell is cake with value
		// 5.
		assertEquals(1, found.getRows().size());
		assertEquals("cake", found.getRows().get(0).get(1).name);
		assertEquals("5", found.getRows().get(0).get(1).value);
		assertEquals(bill, card.getCardByTitle("bill").getId());
		// Lookup by title is expected to return the whole card with its parsed rows, not just its
		// id.
		assertEquals(1, card.getCardByTitle("menu").getRows().size());
		card.removeCard("cards", menu);
		assertNull(card.getCard(menu));
	}

	@Test
	void cardsAreFoundByTheirNodeId() throws Exception {
		Card card = new Card();
		String menu = card.setCard(null, "LIST", "menu", "div1", "tea~String~2", "n1");
		card.setCard(null, "LIST", "bill", "div2", "total~int~7", "n2");
		assertEquals(menu, card.getCardByNodeId("n1").getId());
		assertNull(card.getCardByNodeId("n3"));
		// The node-id list is expected as the card's setCard arguments joined by |, its id first,
		// so only the card on n1 appears.
		assertEquals(menu + "|LIST|menu|div1|tea~String~2|n1", new Utill().getCardListByNodeId("n1"));
	}

	@Test
	void textsAreStoredFoundAndRemoved() {
		Text text = new Text();
		// A miss by title is expected to give a Text with a null id, not null as getCard does.
		assertNull(text.getTextByTitle("hello").getId());
		// An empty title is still stored and given an id.
		String untitled = text.setText("");
		assertEquals("", text.getText(untitled).getTitle());
		String hello = text.setText("hello");
		String bye = text.setText("bye");
		assertEquals("hello", text.getText(hello).getTitle());
		assertEquals(bye, text.getTextByTitle("bye").getId());
		text.removeText(hello);
		// Removal is expected to keep the remaining texts, the untitled one included, in insertion
		// order.
		assertEquals(List.of(untitled, bye), text.getTextList().stream().map(Text::getId).toList());
	}

	@Test
	void processesAreStoredReadFromTheDataFolderAndRemoved() throws Exception {
		Process process = new Process();
		// The first intent carries a trailing space, which the stored process is expected to drop.
		process.setProcess("order", "FLOW", "p0", new ArrayList<String>(List.of("i1 ", "i2")), new ArrayList<String>(List.of("size", "colour")), "m1", "Ordered.");
		// The process id is taken from the first |-separated field of the process record's text.
		String id = new Utill().readFile("process").split("\\|")[0];
		Process found = process.getProcess(id);
		assertEquals("order", found.getTitle());
		assertEquals(List.of("i1", "i2"), found.getIntent());
		assertEquals(List.of("size", "colour"), found.getKeys());
		assertEquals("Ordered.", found.getResponse());
		process.removeProcess(id);
		// After removal getProcess is expected to give an object with a null id rather than null.
		assertNull(process.getProcess(id).getId());
	}

	@Test
	void servicesAreReadFromTheMethodsFileByIdAndName() {
		Service service = new Service();
		service.setService("s1", "calculator", "9000", "INPUT#a:int:M:f", "OUTPUT#NUMBER#r:int:M:f");
		service.setService("s2", "clock", "9001", "INPUT#z:str:M:f", "OUTPUT#TEXT#t:str:M:f");
		// Services are expected to be read back from the methods record by id, here the second one
		// stored.
		assertEquals("OUTPUT#TEXT#t:str:M:f", service.getService("methods", "s2").getOutput());
		// calc is only a prefix of calculator, so the name lookup is expected to match a partial
		// name.
		assertEquals("s1", service.getServiceByName("methods", "calc").getId());
	}

	@Test
	void aMethodIsStoredAndReadBackByName() {
		Params in = new Params();
		in.setName("Text");
		in.setDatatype("String");
		Params out = new Params();
		out.setName("reply");
		out.setDatatype("String");
		Method method = new Method();
		method.setMethod("greet", "8899", new Input().setInput(new Params[] { in }), new Output().setOutput("BUTTON", new Params[] { out }));
		// A second method is stored after greet, so the lookup has to select by name rather than
		// take the last one.
		method.setMethod("other", "8900", new Input().setInput(new Params[] { out }), new Output().setOutput("TEXT", new Params[] { in }));
		Method found = method.getMethod("methods", "greet");
		assertEquals("8899", found.getPort());
		assertEquals("Text", found.getInput().getParams()[0].getName());
		assertEquals("BUTTON", found.getOutput().getType());
		assertEquals("reply", found.getOutput().getParams()[0].getName());
	}

	@Test
	void inputAndOutputGiveBackTheirParamsAndNoMore() {
		Params out = new Params();
		out.setName("reply");
		out.setDatatype("String");
		out.setCondition("M");
		out.setFollowup("more?");
		// The Output built by setOutput is read back by getOutput; exactly one param, with its
		// followup, must survive.
		Params[] back = new Output().getOutput(new Output().setOutput("BUTTON", new Params[] { out })).getParams();
		assertEquals(1, back.length);
		assertEquals("more?", back[0].getFollowup());
		// Input's round trip is held to the same single param.
		assertEquals(1, new Input().getInput(new Input().setInput(new Params[] { out })).getParams().length);
	}
}
