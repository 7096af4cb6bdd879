/*
 * Decides whether a block break should start vein mining, and if so hands the break to the
 * selected mode. The break must pass two config-driven checks. The first is whether the held item
 * carries the tool tag for the block. The second is whether every tool type the item belongs to is
 * enabled. Both checks walk the four tool entries in TOOL_TAGS.
 */
package gay.skitbet.anotherveinmine.veinmine;

import com.mojang.datafixers.util.Pair;

import gay.skitbet.anotherveinmine.init.ModConfigs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_6862;

public class VeinmineHandler {
    // Tool type name -> (blocks mineable by that tool, items counting as that tool)
    private static final Map<String, Pair<class_6862<class_2248>, class_6862<class_1792>>> TOOL_TAGS = Map.of(
            "axe", Pair.of(class_3481.field_33713, class_3489.field_42612),
            "shovel", Pair.of(class_3481.field_33716, class_3489.field_42615),
            "pickaxe", Pair.of(class_3481.field_33715, class_3489.field_42614),
            "hoe", Pair.of(class_3481.field_33714, class_3489.field_42613)
    );

    public void handleMine(class_1937 world, class_1657 player, class_2338 pos, class_2248 targetBlock) {
        if (world.field_9236) return;

        // Tool matching applies only when restrict_by_tool is on, but the allowed-tools check
        // below runs either way.
        if (ModConfigs.RESTRICT_BY_TOOL && !isCorrectTool(targetBlock, player.method_6047())) {
            return;
        }

        if (!isToolAllowed(player.method_6047())) {
            return;
        }

        VeinMine veinMine = VeinMineRegistry.getSelectedMode();
        if (veinMine != null) {
            // Each break starts a fresh visited list at depth 0, so the block limit counts per
            // break.
            veinMine.mine(world, targetBlock, pos, player, new ArrayList<>(), 0);
        }
    }

    /**
     * Fails only when the block is in some tool's mineable tag and the stack lacks that tool's
     * item tag. Blocks in no tag pass with any item, even an empty hand. A block in two tags needs
     * an item that is in both.
     */
    public static boolean isCorrectTool(class_2248 block, class_1799 stack) {
        for (var entry : TOOL_TAGS.values()) {
            class_6862<class_2248> blockTag = entry.getFirst();
            class_6862<class_1792> itemTag = entry.getSecond();

            if (block.method_9564().method_26164(blockTag) && !stack.method_31573(itemTag)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isToolAllowed(class_1799 stack) {
        // The string is split on commas without trimming, so names must match exactly; for
        // example, "pickaxe,axe" gives the set {"pickaxe", "axe"}.
        Set<String> toolsAllowed = Arrays.stream(ModConfigs.ALLOWED_TOOLS.toLowerCase().split(",")).collect(Collectors.toSet());

        // Every tool type the stack belongs to has to be enabled
        for (Map.Entry<String, Pair<class_6862<class_2248>, class_6862<class_1792>>> entry : TOOL_TAGS.entrySet()) {
            String toolType = entry.getKey();
            class_6862<class_1792> itemTag = entry.getValue().getSecond();

            if (stack.method_31573(itemTag) && !toolsAllowed.contains(toolType)) {
                return false;
            }
        }

        // Items in no tool tag, such as an empty hand, are always allowed.
        return true;
    }

}
