// Compile-time stand-in for the game's class.
package com.mojang.blaze3d.platform;

public record Monitor(int id) {

}
