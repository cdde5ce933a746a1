/*
 * Wraps an SDL display mode returned by the video mode option's get().
 */
package b100.fullscreenfix;

import org.lwjgl.sdl.SDL_DisplayMode;

public class VideoMode {

	public final SDL_DisplayMode mode;

	public VideoMode(SDL_DisplayMode mode) {
		this.mode = mode;
	}
}
