/*
 * Writes a config file that sets only captureCursor, runs initialization, and checks that this key
 * is applied, that the other options keep their defaults and that gameStarted becomes true.
 */
package b100.fullscreenfix;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class FullscreenFixTest {

	@Test
	public void readsSettingsFile() throws Exception {
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config/fullscreenfix.properties"), "captureCursor=true");
		new FullscreenFix().onInitializeClient();
		assertFalse(FullscreenFix.AUTO_MINIMIZE.getBoolean());
		assertTrue(FullscreenFix.CAPTURE_CURSOR.getBoolean());
		assertTrue(FullscreenFix.ENABLE_FULLSCREEN.getBoolean());
		assertNull(FullscreenFix.FULLSCREEN_VIDEO_MODE.get());
		assertTrue(FullscreenFix.gameStarted);
	}
}
