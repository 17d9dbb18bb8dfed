/*
 * Checks the flows, documents, events, user-says log and conditions stored on the platform, each
 * read back in storing order. Event and condition data are written raw with Utill.uploadFile, so
 * these tests show the line formats the readers expect: events as pipe-separated fields, and event
 * params as caret-separated fields with a plus between name and value.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ai.web.PlatformTest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.junit.jupiter.api.Test;

class FlowDocEventAndLogTest extends PlatformTest {

	@Test
	void dataFlowsAreStoredListedAndFound() {
		DataFlow flow = new DataFlow();
		String order = flow.setDataFlow(null, "order", "What size?", "{\"size\":\"M\"}", "m1");
		String pay = flow.setDataFlow(null, "pay", "Card or cash?", "{}", "m2");
		assertEquals(List.of(order, pay), flow.getDataFlowList().stream().map(DataFlow::getId).toList());
		DataFlow found = flow.getDataFlowById(order);
		assertEquals("What size?", found.getDialog());
		assertEquals("{\"size\":\"M\"}", found.getJsonstring());
		assertEquals("m1", found.getMethodid());
	}

	@Test
	void docsAreStoredListedFoundAndRemoved() {
		Doc doc = new Doc();
		String guide = doc.setDoc(null, "guide", "pdf", "how to start", "NEW");
		String faq = doc.setDoc(null, "faq", "csv", "questions", "DONE");
		assertEquals(List.of(guide, faq), doc.getDocs().stream().map(Doc::getId).toList());
		assertEquals("questions", doc.getDocById(faq).getDescription());
		assertEquals("DONE", doc.getDocById(faq).getStatus());
		doc.removeEntity(guide);
		assertEquals(List.of(faq), doc.getDocs().stream().map(Doc::getId).toList());
	}

	@Test
	void anEmptyStoreGivesNoDocsAndNoMethods() {
		assertEquals(List.of(), new Doc().getDocs());
		assertEquals(List.of(), new Method().getMethods());
	}

	@Test
	void eventsAndTheirParamsAreReadByPeriod() {
		Utill utill = new Utill();
		// The first field is the event id that the params refer to, the second the type and the
		// last the transaction id, as the asserts below read them.
		utill.uploadFile("ev1|LOGIN|u1|2026.01.01 10:00|t1\nev2|LOGOUT|u1|2026.01.01 11:00|t2", "events");
		// Today's date in the same form the params use, so the "today" filter has a line to match;
		// the param line with another date and the line of ev2 must both be left out.
		String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
		utill.uploadFile("0^ev1^" + today + " 10:00^city+Pune\n1^ev1^2020.01.01 09:00^days+3\n2^ev2^" + today + "^x+y", "event.params");
		List<EventManagement> events = new EventManagement().getEventsList();
		assertEquals(List.of("LOGIN", "LOGOUT"), events.stream().map(EventManagement::getEventType).toList());
		assertEquals("t2", events.get(1).getTransactionid());
		List<EventParams> todays = new EventManagement().getEventParamsList("ev1", "today");
		assertEquals(List.of("city"), todays.stream().map(p -> p.name).toList());
		assertEquals("Pune", todays.get(0).value);
		// With "all" the period filter is dropped but the event id is still applied, giving the
		// two ev1 params and not the one of ev2.
		assertEquals(List.of("city", "days"), new EventManagement().getEventParamsList("ev1", "all").stream().map(p -> p.name).toList());
	}

	@Test
	void userSaysAreLoggedListedAndRemoved() {
		Log log = new Log();
		// With a null id, setUserSays makes an id and returns it before a colon.
		String hello = log.setUserSays(null, "hello", "OK").split(":")[0];
		log.setUserSays("l2", "bye", "FAILED");
		assertEquals(List.of("hello", "bye"), log.getUserLogList().stream().map(Log::getUsersays).toList());
		assertEquals("FAILED", log.getUserLogList().get(1).getStatus());
		log.removeUserSays(hello);
		// removeUserSays takes that id, leaving only the entry stored under l2.
		assertEquals(List.of("l2"), log.getUserLogList().stream().map(Log::getUsersaysid).toList());
	}

	@Test
	void conditionsAreReadOneALine() {
		new Utill().uploadFile("size>1\ncolour=red", "conditions");
		assertEquals(List.of("size>1", "colour=red"), new DataFlow().getConditions());
	}

	@Test
	void anIncidentsHistoryIsEveryLogLineOfIt() {
		Log log = new Log();
		log.setUserSays("inc1", "printer down", "OPEN");
		log.setUserSays("inc2", "no wifi", "OPEN");
		log.setUserSays("inc1", "printer fixed", "CLOSED");
		// The lines of one id come back whole, in writing order and joined by newlines, while the
		// lines of other ids are left out.
		assertEquals("inc1|printer down|OPEN\ninc1|printer fixed|CLOSED", log.getIncidentHistory("inc1"));
	}
}
