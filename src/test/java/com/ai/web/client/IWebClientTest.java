/*
 * Checks how replies from the platform come back through IWebClient.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ai.web.PlatformTest;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

class IWebClientTest extends PlatformTest {

	@Test
	void aReplyOverWriteUtfsLimitComesBackWholeWithoutItsHeader() throws Exception {
		// Each line is 8 bytes in UTF-8, so twenty thousand of them pass the 65535-byte limit of
		// writeUTF, yet the reply must still come back whole.
		String text = "é|ü@x\n".repeat(20000);
		Files.writeString(Paths.get("large"), text);
		assertEquals(text, new Utill().readFile("large"));
	}

	@Test
	void onlyTwoLeadingAtFieldsAreStripped() {
		// Only the first two @-separated fields are dropped; a reply with a single @ comes back
		// unchanged.
		assertEquals("rest@x", new IWebClient().getResponse("id@00000@rest@x"));
		String oneAt = "x".repeat(40) + "@reply";
		assertEquals(oneAt, new IWebClient().getResponse(oneAt));
	}
}
