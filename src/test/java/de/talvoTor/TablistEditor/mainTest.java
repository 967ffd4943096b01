/*
 * Each call runs the stub server's main with the given console lines and returns everything it
 * printed, so the tests can check chat and tab-list output. The config file is deleted before each
 * test but kept between runs within one test.
 */
package de.talvoTor.TablistEditor;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.*;

public class mainTest {
	File file = new File("plugins/TablistEditor/config.yml");
	String edit;

	String run(String lines, String... args) throws Exception {
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setIn(new BufferedInputStream(new ByteArrayInputStream(lines.getBytes())) {
			public int read(byte[] b, int off, int len) throws IOException {
				// The config is rewritten on every console read, which comes after onEnable has
				// loaded it, so only a later reload sees the edit.
				if(edit != null) {
					new FileWriter(file).append(edit).close();
				}
				return super.read(b, off, len);
			}
		});
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		Server.main(args);
		return shown.toString("UTF-8");
	}

	@Before
	public void clean() {
		file.getParentFile().mkdirs();
		file.delete();
	}

	@Test
	public void setHeaderAndFooter() throws Exception {
		assertTrue(run("/tle setheader &6Hi", "op").contains("fun!\ntab list: §6Hi | §7Have fun!\n§8[§3TLE§8] §aYou changed the header to &6Hi §a!"));
		assertTrue(run("/TLE SetFooter &7Bye", "op").contains("fun!\ntab list: §6Hi | §7Bye\n§8[§3TLE§8] §aYou changed the footer to &7Bye §a!"));
		// With no input, this run still shows the earlier header and footer, so both were saved to
		// the file.
		assertEquals("[TabListEditor] Enabled!\ntab list: §6Hi | §7Bye\n[TabListEditor] Disabled!\n", run(""));
	}

	@Test
	public void reload() throws Exception {
		edit = "header: '&aHand'";
		assertTrue(run("/tle reload", "op").contains("§6Welcome! | §7Have fun!\ntab list: §aHand | §7Have fun!\n"));
	}

	@Test
	public void wrongUse() throws Exception {
		// Three usage messages split the output into four parts.
		assertEquals(4, run("/tle setheder x\n/tle setheader two words\n/tle relaod", "op").split("§c/tle reload").length);
		// Setheader from a non-op player, or from the console when the line has no slash, adds
		// nothing to the output of an empty run.
		assertEquals(run("/tle setheader x") + run("tle setheader x", "op"), run("") + run("", "op"));
	}
}
