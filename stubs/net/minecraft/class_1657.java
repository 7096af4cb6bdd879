// Stand-in for Minecraft's PlayerEntity (class_1657): a player holding one stack.
package net.minecraft;

import java.util.Random;

public class class_1657 {
    private final class_1799 mainHand;

    public class_1657(class_1799 mainHand) {
        this.mainHand = mainHand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public Random method_6051() {
        return new Random();
    }
}
