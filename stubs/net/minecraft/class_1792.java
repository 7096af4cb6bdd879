// Stand-in for Minecraft's Item (class_1792): an item in the tags it was made with.
package net.minecraft;

import java.util.Set;

public class class_1792 {
    final Set<class_6862<class_1792>> tags;

    @SafeVarargs
    public class_1792(class_6862<class_1792>... tags) {
        this.tags = Set.of(tags);
    }
}
