/*
 * Declares the vein-mining settings with their defaults and notes, builds a config from them, then
 * copies each value into static fields that the handler and miner read on every break.
 * registerConfigs must run before any of those fields are used, because until then they hold zero,
 * null or false.
 */
package gay.skitbet.anotherveinmine.init;

import com.mojang.datafixers.util.Pair;

import gay.skitbet.anotherveinmine.config.ModConfigProvider;
import gay.skitbet.anotherveinmine.config.SimpleConfig;
import gay.skitbet.anotherveinmine.veinmine.VeinMineRegistry;

public class ModConfigs {
    public static SimpleConfig CONFIG;
    public static ModConfigProvider configs;
    public static int MAX_BLOCKS;
    public static String ALLOWED_TOOLS;
    public static boolean RESTRICT_BY_TOOL;
    public static boolean CONSUME_DURABILITY;
    public static String SELECTED_MODE;

    public static void registerConfigs() {
        configs = new ModConfigProvider();
        // Entries are added before the request so the provider already holds them when the config
        // is built.
        createConfigs();

        CONFIG = SimpleConfig.of("anotherveinmineconfig").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        configs.addKeyValuePair(new Pair<>("veinminer.max_blocks", 15), "To high of a block limit will cause lag and crashes.");
        // Read later as a comma-separated list by isToolAllowed, after lowercasing.
        configs.addKeyValuePair(new Pair<>("veinminer.enabled_tools", "pickaxe,axe"), "Tools allowed to use veinminer (pickaxe,axe,shove,hoe)");
        configs.addKeyValuePair(new Pair<>("veinminer.restrict_by_tool", true), "Restricts veinminer to only work on blocks if tool for that block is used.");
        configs.addKeyValuePair(new Pair<>("veinminer.consume_durability", true), "Consumes the durability of the used tool when veinmined with.");
        configs.addKeyValuePair(new Pair<>("veinminer.selected_mode", "basic"), "Mode for veinminer (not implemented yet)");
    }

    private static void assignConfigs() {
        // Each fallback here repeats the default given in createConfigs, so change both together.
        MAX_BLOCKS = CONFIG.getOrDefault("veinminer.max_blocks", 15);
        ALLOWED_TOOLS = CONFIG.getOrDefault("veinminer.enabled_tools", "pickaxe,axe");
        RESTRICT_BY_TOOL = CONFIG.getOrDefault("veinminer.restrict_by_tool", true);
        CONSUME_DURABILITY = CONFIG.getOrDefault("veinminer.consume_durability", true);
        SELECTED_MODE = CONFIG.getOrDefault("veinminer.selected_mode", "basic");
        // This only takes effect if a mode with this id is already registered; otherwise the
        // registry keeps its current mode.
        VeinMineRegistry.setSelectedMode(SELECTED_MODE);


        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
