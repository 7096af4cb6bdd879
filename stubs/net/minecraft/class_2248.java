// Stand-in for Minecraft's Block (class_2248): a block in the tags it was made with.
package net.minecraft;

import java.util.Set;

public class class_2248 {
    final Set<class_6862<class_2248>> tags;
    private final class_2680 defaultState = new class_2680(this);
    public class_6862<class_1792> needs;

    @SafeVarargs
    public class_2248(class_6862<class_2248>... tags) {
        this.tags = Set.of(tags);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    // afterBreak: records the drop in the world
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, Object blockEntity, class_1799 tool) {
        world.drops.put(pos, this);
    }
}
