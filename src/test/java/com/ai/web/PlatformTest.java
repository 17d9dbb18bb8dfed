package com.ai.web;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.BeforeEach;
import platform.PlatformServer;

/**
 * Starts the platform stand-in once in the test JVM, with the tests' working directory as its data
 * folder, and empties that folder before each test.
 */
public abstract class PlatformTest {

	static {
		try {
			PlatformServer.main(new String[0]);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@BeforeEach
	void emptyDataFolder() throws IOException {
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("."))) {
			for (Path file : files) {
				Files.delete(file);
			}
		}
	}
}
