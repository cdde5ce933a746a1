// Compile-time stand-in for the mod loader's interface.
package net.fabricmc.api;

public interface ClientModInitializer {

	void onInitializeClient();
}
