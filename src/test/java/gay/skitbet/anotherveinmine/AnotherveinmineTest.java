/*
 * Runs the mod through the stub host. The main entrypoint starts once, and each test begins by
 * deleting the config file and calling ModConfigs.registerConfigs, so the defaults are written and
 * read again. Mining tests build a stub world with vein, fire the before-break event at the
 * origin, and check the drops, the blocks left standing and the stack's damage.
 */
package gay.skitbet.anotherveinmine;

import static org.junit.jupiter.api.Assertions.*;

import example.ExampleHost;
import gay.skitbet.anotherveinmine.client.AnotherveinmineClient;
import gay.skitbet.anotherveinmine.init.ModConfigs;
import gay.skitbet.anotherveinmine.veinmine.VeinMineRegistry;
import gay.skitbet.anotherveinmine.veinmine.impl.BasicVeinMiner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AnotherveinmineTest {
    /**
     * This is the path SimpleConfig.of("anotherveinmineconfig") resolves to.
     */
    private static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("anotherveinmineconfig.properties");
    /**
     * ORE carries one block tag, so the tool rule applies to it; PLAIN carries none.
     */
    private static final class_2248 ORE = new class_2248(class_3481.field_33715);
    private static final class_2248 PLAIN = new class_2248();

    @BeforeAll
    static void loadMod() throws Exception {
        ExampleHost.entrypoints("main", ModInitializer.class).get(0).onInitialize();
    }

    @BeforeEach
    void firstStart() throws Exception {
        // Without the delete, request would keep an earlier test's edited file instead of writing
        // the default text.
        Files.deleteIfExists(CONFIG);
        ModConfigs.registerConfigs();
    }

    @Test
    void theHostStartsTheModAndItsClient() throws Exception {
        assertInstanceOf(BasicVeinMiner.class, VeinMineRegistry.getSelectedMode());
        String text = Files.readString(CONFIG);
        // Each comment line is written directly above its key, so the comment ending "crashes."
        // must precede max_blocks=15.
        assertTrue(text.contains("crashes.\nveinminer.max_blocks=15\n"), text);
        for (String line : new String[] {"tools=pickaxe,axe", "by_tool=true", "durability=true", "mode=basic"}) {
            assertTrue(text.contains(line + "\n"), text);
        }

        ClientModInitializer client = ExampleHost.entrypoints("client", ClientModInitializer.class).get(0);
        assertInstanceOf(AnotherveinmineClient.class, client);
        client.onInitializeClient();
    }

    @Test
    void aBreakMinesEveryConnectedBlockOfTheSameType() {
        class_1937 world = vein(ORE, false);
        class_1799 pickaxe = stack(class_3489.field_42614);

        assertTrue(breakOrigin(world, pickaxe));

        // The four connected blocks, origin included, dropped. 0,1,0 stays although it shares
        // ORE's tag, because it is another block. 4,0,0 stays beyond the air at 3,0,0.
        assertEquals(Map.of(pos(0, 0, 0), ORE, pos(1, 0, 0), ORE, pos(2, 0, 0), ORE, pos(2, 1, 0), ORE), world.drops);
        assertEquals(Set.of(pos(0, 1, 0), pos(4, 0, 0)), world.blocks.keySet());
        // The pickaxe takes one damage per mined block: 4 blocks give 4.
        assertEquals(4, pickaxe.damage);

        class_2248 deepOre = new class_2248();
        deepOre.needs = new class_6862<>();
        // The pickaxe lacks deepOre's needs tag, so the stub player's method_7305 is false and not
        // even the origin drops.
        assertEquals(0, blocksMined(deepOre, pickaxe));
    }

    @Test
    void editedSettingsRuleTheNextStartAndUnreadableOnesGiveDefaults() throws Exception {
        // This is written after firstStart, so request finds the file and reads it unchanged.
        Files.writeString(CONFIG, "veinminer.max_blocks=3\nveinminer.enabled_tools=axe\nveinminer.consume_durability=false\nveinminer.restrict_by_tool=no\n");
        ModConfigs.registerConfigs();
        class_1937 world = vein(PLAIN, false);
        class_1799 axe = stack(class_3489.field_42612);

        breakOrigin(world, axe);

        // max_blocks=3 caps the drops at three, leaving 2,1,0 standing.
        assertEquals(Set.of(pos(0, 0, 0), pos(1, 0, 0), pos(2, 0, 0)), world.drops.keySet());
        assertEquals(0, axe.damage);
        assertEquals(0, blocksMined(PLAIN, stack(class_3489.field_42614)));
        // "no" is neither "true" nor "false", so the boolean getOrDefault gives the default,
        // expected to be true.
        assertTrue(ModConfigs.RESTRICT_BY_TOOL);

        Files.writeString(CONFIG, "veinminer.max_blocks=lots\n");
        ModConfigs.registerConfigs();
        // "lots" fails Integer.parseInt, so the int getOrDefault returns the default, 15.
        assertEquals(15, ModConfigs.MAX_BLOCKS);
    }

    @Test
    void aClientWorldAndTheToolRulesStopTheMining() {
        class_1937 client = vein(ORE, true);
        assertTrue(breakOrigin(client, stack(class_3489.field_42614)));
        // On a client world nothing is mined, the origin included, though the event still answers
        // true.
        assertEquals(6, client.blocks.size());
        // restrict_by_tool: the stack must be the tool of every tag the block is in
        class_1799 axe = stack(class_3489.field_42612);
        assertEquals(0, blocksMined(ORE, axe));
        assertEquals(0, blocksMined(new class_2248(class_3481.field_33715, class_3481.field_33716), stack(class_3489.field_42614)));
        // This static stays false for later tests until registerConfigs sets it again.
        ModConfigs.RESTRICT_BY_TOOL = false;
        // ORE has no needs tag, so with the rule off an axe mines the whole vein.
        assertEquals(4, blocksMined(ORE, axe));
        // enabled_tools: hoes are not enabled by default, and a stack that is no tool always passes
        assertEquals(0, blocksMined(PLAIN, stack(class_3489.field_42613)));
        assertEquals(4, blocksMined(PLAIN, stack()));
    }

    @Test
    void aModeRegisteredUnderAnIdReplacesItAndUnknownIdsAreIgnored() {
        BasicVeinMiner replacement = new BasicVeinMiner();
        VeinMineRegistry.registerMode(replacement);
        VeinMineRegistry.setSelectedMode("unknown");
        // The new miner replaces the one chosen at start, and an unknown id leaves the selection
        // as it was.
        assertSame(replacement, VeinMineRegistry.getSelectedMode());
    }

    private static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    @SafeVarargs
    private static class_1799 stack(class_6862<class_1792>... tags) {
        return new class_1799(new class_1792(tags));
    }

    // x 0 to 2 and 2,1,0 connected, 4,0,0 apart, stone at 0,1,0
    private static class_1937 vein(class_2248 block, boolean isClient) {
        class_1937 world = new class_1937(isClient);
        for (class_2338 pos : Set.of(pos(0, 0, 0), pos(1, 0, 0), pos(2, 0, 0), pos(2, 1, 0), pos(4, 0, 0))) {
            world.blocks.put(pos, block.method_9564());
        }
        // This is a fresh block, so it is never the same type as the vein, even when the vein is
        // ORE.
        world.blocks.put(pos(0, 1, 0), new class_2248(class_3481.field_33715).method_9564());
        return world;
    }

    private static int blocksMined(class_2248 block, class_1799 stack) {
        class_1937 world = vein(block, false);
        breakOrigin(world, stack);
        return world.drops.size();
    }

    private static boolean breakOrigin(class_1937 world, class_1799 stack) {
        class_2338 origin = pos(0, 0, 0);
        // Every registered listener must answer true; the block entity is always null in the stub
        // world.
        return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, new class_3222(stack), origin, world.method_8320(origin), world.method_8321(origin));
    }
}
