/*
 * Reads config/fullscreenfix.properties when the client mod initializes and stores matching keys
 * in shared static options, which other code reads through get() or getBoolean(); gameStarted is
 * set only after loading. The video mode option resolves its text to the closest SDL fullscreen
 * mode on the primary display each time it is read.
 */
package b100.fullscreenfix;

import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;

import org.lwjgl.sdl.SDLVideo;
import org.lwjgl.sdl.SDL_DisplayMode;

public class FullscreenFix implements ClientModInitializer {

	public static final Option ENABLE_FULLSCREEN = new Option("enableFullscreen", "true");
	public static final Option AUTO_MINIMIZE = new Option("autoMinimize", "false");
	public static final Option CAPTURE_CURSOR = new Option("captureCursor", "false");
	public static final Option FULLSCREEN_VIDEO_MODE = new Option("fullscreenVideoMode", "") {

		@Override
		public Object get() {
			// For example, 1920x1080@60 splits into width, height and refresh rate; any other
			// number of parts returns null.
			String[] parts = value.split("[x@]");
			if (parts.length != 3) {
				return null;
			}
			SDL_DisplayMode mode = SDL_DisplayMode.create();
			if (!SDLVideo.SDL_GetClosestFullscreenDisplayMode(SDLVideo.SDL_GetPrimaryDisplay(), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Float.parseFloat(parts[2]), false, mode)) {
				return null;
			}
			return new VideoMode(mode);
		}
	};

	public static boolean gameStarted;

	@Override
	public void onInitializeClient() {
		Properties properties = new Properties();
		// A missing or unreadable file leaves every option at its default.
		try (FileReader reader = new FileReader("config/fullscreenfix.properties")) {
			properties.load(reader);
		} catch (IOException e) {
		}
		for (Option option : new Option[] {ENABLE_FULLSCREEN, AUTO_MINIMIZE, CAPTURE_CURSOR, FULLSCREEN_VIDEO_MODE}) {
			option.value = properties.getProperty(option.name, option.value);
		}
		gameStarted = true;
	}
}
