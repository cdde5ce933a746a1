/*
 * Changes how the game window grabs the mouse and enters fullscreen, based on FullscreenFix
 * settings. Mouse grab follows a capture-cursor setting instead of the exclusive-fullscreen check.
 * Once the game has started, each mode change first sets the SDL minimize-on-focus-loss hint.
 * Exclusive fullscreen is replaced by an SDL fullscreen mode taken from the configured video mode
 * or from a display's current mode.
 */
package b100.fullscreenfix.mixin;

import b100.fullscreenfix.FullscreenFix;
import b100.fullscreenfix.VideoMode;
import b100.fullscreenfix.mixin.access.WindowAccess;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.platform.Monitor;
import com.mojang.blaze3d.platform.Window;

import org.lwjgl.sdl.SDLHints;
import org.lwjgl.sdl.SDLVideo;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("deprecation")
@Mixin(Window.class)
public abstract class WindowMixin implements WindowAccess {

	@Shadow long handle;

	@WrapOperation(
			method = "updateWindowMouseGrab",
			at = @At(
					value = "INVOKE",
					target = "com/mojang/blaze3d/platform/Window.isExclusiveFullscreen()Z"
			)
	)
	private boolean modifyMouseGrab(Window window, Operation<Boolean> original) {
		// The wrapped isExclusiveFullscreen call is never run, so grabbing depends only on this
		// setting.
		return FullscreenFix.CAPTURE_CURSOR.getBoolean();
	}

	@Inject(
			method = "setMode",
			at = @At("HEAD")
	)
	private void beforeSetMode(CallbackInfo ci) {
		if (FullscreenFix.gameStarted) {
			// Runs at the start of setMode, so the hint is already set when the mode changes; it
			// is "1" only when both settings are on.
			if (FullscreenFix.AUTO_MINIMIZE.getBoolean() && FullscreenFix.ENABLE_FULLSCREEN.getBoolean()) {
				SDLHints.SDL_SetHint(SDLHints.SDL_HINT_VIDEO_MINIMIZE_ON_FOCUS_LOSS, "1");
			} else {
				SDLHints.SDL_SetHint(SDLHints.SDL_HINT_VIDEO_MINIMIZE_ON_FOCUS_LOSS, "0");
			}
		}
	}

	@Inject(
			method = "applyExclusiveFullscreen",
			at = @At("HEAD"),
			cancellable = true
	)
	private void fixFullscreenMode(CallbackInfoReturnable<Boolean> cir) {
		VideoMode videoMode = (VideoMode) FullscreenFix.FULLSCREEN_VIDEO_MODE.get();
		if (videoMode != null) {
			SDLVideo.SDL_SetWindowFullscreenMode(handle, videoMode.mode);
		} else {
			// With no configured mode, use the current display mode of the best monitor's display,
			// or of the primary display if no monitor is found.
			Monitor monitor = findBestMonitor();
			int display;
			if (monitor != null) {
				display = monitor.id();
			} else {
				display = SDLVideo.SDL_GetPrimaryDisplay();
			}
			SDLVideo.SDL_SetWindowFullscreenMode(handle, SDLVideo.SDL_GetCurrentDisplayMode(display));
		}
		// Setting a return value cancels the original method, so its own fullscreen code never
		// runs.
		cir.setReturnValue(true);
	}

	@Shadow
	public abstract Monitor findBestMonitor();
}
