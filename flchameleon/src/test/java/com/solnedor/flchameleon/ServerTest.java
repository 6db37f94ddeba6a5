package com.solnedor.flchameleon;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import server.StandInServer;

/**
 * Loads the plug-in through its plugin.yml into the stand-in server, with a new plugins folder,
 * and drives it through console lines.
 */
abstract class ServerTest {
	protected StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// Files stay on disk between tests, so each test starts without a plugins folder.
		delete(new File("plugins"));
		server = new StandInServer();
		server.load(getClass().getClassLoader());
	}

	@AfterEach
	void stop() throws Exception {
		server.run("stop");
	}

	/**
	 * Runs the console lines and returns what they printed.
	 */
	protected String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The server prints to System.out, so that stream is captured; autoflush keeps each line
		// in the buffer.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				server.run(line);
			}
		} finally {
			// Restored in finally so that a failing line does not leave the output captured.
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Admin (op) makes a finished arena with its spawn at 0 64 0 in world.
	 */
	protected void arena(String name, int maxPlayer) throws Exception {
		run("join Admin op", "cmd Admin /flchameleonadmin create " + name, "cmd Admin /flchameleonadmin setSpawn " + name,
				"cmd Admin /flchameleonadmin setMaxPlayer " + name + " " + maxPlayer, "cmd Admin /flchameleonadmin finish " + name);
	}

	/**
	 * Children go first, because File.delete does not remove a folder that still has files;
	 * listFiles gives null for a plain file or a missing path.
	 */
	private static void delete(File file) {
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				delete(child);
			}
		}
		file.delete();
	}
}
