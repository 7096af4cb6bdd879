// Stand-in for Minecraft's World (class_1937): block states by position, air elsewhere, no block
// entities; drops maps a position to the block that dropped there.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public static final class_2248 AIR = new class_2248();

    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2248> drops = new HashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR.method_9564());
    }

    public void method_22352(class_2338 pos, boolean drop) {
        blocks.remove(pos);
    }

    public Object method_8321(class_2338 pos) {
        return null;
    }
}
