// Stand-in for Minecraft's ItemStack (class_1799): an item and its damage.
package net.minecraft;

import java.util.Random;

public class class_1799 {
    private final class_1792 item;
    public int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return item.tags.contains(tag);
    }

    public void method_7970(int amount, Random random, class_3222 player) {
        damage += amount;
    }
}
