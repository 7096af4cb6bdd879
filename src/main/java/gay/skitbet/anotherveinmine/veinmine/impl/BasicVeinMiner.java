/*
 * Flood-fills outward from the broken position through all six neighbours, breaking each connected
 * block of the same type until the configured count is reached. The shared visited list both stops
 * revisits and counts the blocks broken so far.
 */
package gay.skitbet.anotherveinmine.veinmine.impl;

import gay.skitbet.anotherveinmine.init.ModConfigs;
import gay.skitbet.anotherveinmine.veinmine.VeinMine;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

public class BasicVeinMiner implements VeinMine {
    @Override
    public String getName() {
        return "Basic";
    }

    @Override
    public String getId() {
        return "basic";
    }

    @Override
    public String getDescription() {
        return "Mines in any direction with blocks of the same type.";
    }

    @Override
    public void mine(class_1937 world, class_2248 targetBlock, class_2338 pos, class_1657 player, List<class_2338> visited, int depth) {
        // visited holds the blocks broken so far, so this limits the total.
        if (visited.size() >= ModConfigs.MAX_BLOCKS) {
            System.out.println("max blocks?");
            return;
        }

        // Positions are added only once they are confirmed to match, so a non-matching neighbour
        // may be checked again from another side.
        if (visited.contains(pos)) {
            return;
        }

        class_2680 state = world.method_8320(pos);
        if (state.method_26204() != targetBlock) return;

        // Added before recursing, so neighbours that point back here stop at the contains check.
        visited.add(pos);

        // Read before removal, because afterwards the position no longer holds it.
        var blockEntity = world.method_8321(pos);
        world.method_22352(pos, false);

        // Drops are handled here instead of by the removal above
        if (player.method_7305(state)) targetBlock.method_9556(world, player, pos, state, blockEntity, player.method_6047());

        if (ModConfigs.CONSUME_DURABILITY) {
            // Costs one point of damage per block broken, the first block included; a player that
            // is not a class_3222 passes null.
            player.method_6047().method_7970(1, player.method_6051(), player instanceof class_3222 ? (class_3222) player : null);
        }

        // Depth-first: the first direction's branch is fully explored before the next, so with
        // MAX_BLOCKS at 15 the limit can be reached before later directions run.
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            mine(world, targetBlock, neighborPos, player, visited, depth + 1);
        }
    }
}
