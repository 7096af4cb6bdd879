/*
 * Sets up vein mining when the mod loads: it reads the config, registers the basic mode and hooks
 * the block-break event, so each break first goes to the handler.
 */
package gay.skitbet.anotherveinmine;

import gay.skitbet.anotherveinmine.init.ModConfigs;
import gay.skitbet.anotherveinmine.veinmine.VeinMineRegistry;
import gay.skitbet.anotherveinmine.veinmine.VeinmineHandler;
import gay.skitbet.anotherveinmine.veinmine.impl.BasicVeinMiner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class Anotherveinmine implements ModInitializer {

	public static final String MOD_ID = "anotherveinmine";

	private VeinmineHandler veinmineHandler;

	@Override
	public void onInitialize() {
		ModConfigs.registerConfigs();

		VeinMineRegistry.registerMode(new BasicVeinMiner());

		veinmineHandler = new VeinmineHandler();

		PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
			veinmineHandler.handleMine(world, player, pos, state.method_26204());
			// Returning true lets the normal break go ahead, so vein mining never cancels it.
			return true;
		});
	}
}
