/*
 * Mixin accessor interface aimed at the game's Window class; it declares no members.
 */
package b100.fullscreenfix.mixin.access;

import com.mojang.blaze3d.platform.Window;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Window.class)
public interface WindowAccess {

}
