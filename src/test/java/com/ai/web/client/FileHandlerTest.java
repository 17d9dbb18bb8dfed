/*
 * Checks training files kept per entity id, the training config with one entry per id, and the FAQ
 * file, all read back through the platform.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.web.PlatformTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FileHandlerTest extends PlatformTest {

	@Test
	void trainingSetsAreUploadedAppendedReadAndTrimmed() {
		FileHandler handler = new FileHandler();
		handler.uploadFile(new ArrayList<String>(List.of("<START:person> Akbar <END> was a king.", "He slept little.")), "e1");
		handler.addRecord("<START:person> Birbal <END> was wise.", "e1");
		// Upload and addRecord together give the file's lines joined by newlines in writing order,
		// with no trailing newline.
		assertEquals("<START:person> Akbar <END> was a king.\nHe slept little.\n<START:person> Birbal <END> was wise.", handler.readFile("e1"));
		assertTrue(handler.removeRecord("e1", "He slept little."));
		// removeRecord reports whether a line matched, so a second removal of the same line gives
		// false.
		assertFalse(handler.removeRecord("e1", "He slept little."));
		assertEquals(List.of("<START:person> Akbar <END> was a king.", "<START:person> Birbal <END> was wise."), handler.downloadFile("e1"));
	}

	@Test
	void theTrainingConfigIsAppendedUpdatedAndRead() {
		FileHandler handler = new FileHandler();
		handler.appendConfig("e1");
		handler.appendConfig("e2");
		// A fresh config entry starts untrained with accuracy "0", as the check on e2 confirms.
		assertFalse(handler.getConfig("e1").isTrainingstatus());
		handler.updateConfig("e1", true, "0.92");
		FileHandler config = handler.getConfig("e1");
		assertTrue(config.isTrainingstatus());
		assertEquals("0.92", config.getTrainingaccuracy());
		// The training file name kept in the config is the same path that getTrainingsetPath
		// builds for that id.
		assertEquals(FileHandler.getTrainingsetPath("e1"), config.getTrainingfilename());
		assertEquals("0", handler.getConfig("e2").getTrainingaccuracy());
	}

	@Test
	void faqsAreSavedAsOneFile() throws Exception {
		new FileHandler().faqCSV(new ArrayList<String>(List.of("q1,a1", "q2,a2")));
		assertEquals("q1,a1\nq2,a2", new Utill().readFile("faqs"));
	}
}
