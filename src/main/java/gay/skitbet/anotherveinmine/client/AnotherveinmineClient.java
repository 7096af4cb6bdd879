/*
 * Client-only entry point with an empty setup method; all behaviour comes from the common
 * initializer.
 */
package gay.skitbet.anotherveinmine.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AnotherveinmineClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
