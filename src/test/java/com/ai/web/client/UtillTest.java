/*
 * Checks gatepass storage, the query tree built from stored intents, and timestamp parsing.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ai.web.PlatformTest;
import java.sql.Timestamp;
import java.util.List;
import org.junit.jupiter.api.Test;

class UtillTest extends PlatformTest {

	@Test
	void aGatepassIsReadBackByItsId() {
		Utill utill = new Utill();
		String first = utill.CreateIVRGatepass("visitor A at gate 2");
		utill.CreateIVRGatepass("visitor B at gate 1");
		// Each gatepass gets its own id, and reading by the first id gives the first text, not the
		// later one.
		assertEquals("visitor A at gate 2", utill.getIVRForGatepass(first));
	}

	@Test
	void theQueryTreeHoldsTheRootThenTheParentThenTheChild() {
		Intent intent = new Intent();
		String parent = intent.setIntent(null, "order", null, "d1", "What would you like?");
		String child = intent.setIntent(null, "order tea", parent, "d1", "One tea.");
		// The earlier parse must not add to the later result, which has exactly three nodes.
		new JsonTreeParser().parseTree("{\"nodeid\":7,\"nodename\":\"earlier\"}");
		List<JsonTreeParser> nodes = new JsonTreeParser().parseTree(new QueryTreeJson().getQueryTreeJson());
		assertEquals(3, nodes.size());
		assertEquals("root", nodes.get(0).getNodename());
		// The tree starts with a root node of id "0", then the parent intent, then its child; both
		// list the parent's id as parent, since an intent stored with no parent takes its own id.
		assertEquals(List.of("0", parent, child), nodes.stream().map(JsonTreeParser::getNodeid).toList());
		assertEquals(List.of("order", "order tea"), List.of(nodes.get(1).getNodename(), nodes.get(2).getNodename()));
		assertEquals(List.of(parent, child), List.of(nodes.get(1).getIntent(), nodes.get(2).getIntent()));
		assertEquals(List.of(parent, parent), List.of(nodes.get(1).getParentid(), nodes.get(2).getParentid()));
		assertEquals("One tea.", nodes.get(2).getDialog());
	}

	@Test
	void aTimestampAtNoonStaysAtNoon() {
		// The expected value keeps the hour at 12 and drops the zero milliseconds.
		assertEquals(Timestamp.valueOf("2026-12-16 12:30:00"), new Utill().convertStringToTimestamp("2026-12-16 12:30:00.000"));
	}
}
