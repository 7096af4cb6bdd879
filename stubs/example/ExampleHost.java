// Example host, in the place of Fabric Loader and the game: starts the entrypoints in fabric.mod.json,
// then fires the block-break event at one ore block of a small server world.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        class_1937 world = new class_1937(false);
        class_2248 ore = new class_2248(class_3481.field_33715);
        for (int x = 0; x < 4; x++) {
            world.blocks.put(new class_2338(x, 0, 0), ore.method_9564());
        }
        world.blocks.put(new class_2338(0, 1, 0), new class_2248(class_3481.field_33715).method_9564());
        class_3222 player = new class_3222(new class_1799(new class_1792(class_3489.field_42614)));
        class_2338 pos = new class_2338(0, 0, 0);

        PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, world.method_8320(pos), world.method_8321(pos));

        System.out.println("Now air, each dropping its items: " + world.drops.keySet());
        System.out.println("Still standing: " + world.blocks.keySet());
        System.out.println("Pickaxe damage: " + player.method_6047().damage);
    }

    /**
     * Each entry must be a plain class name, built with its no-argument constructor. Fabric Loader
     * also accepts entry objects naming an adapter, and Class::member references.
     */
    public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> created = new ArrayList<>();
        try (var reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"))) {
            for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            }
        }
        return created;
    }
}
