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

    // canHarvest: the stack must be in the block's needs tag, if it has one
    public boolean method_7305(class_2680 state) {
        class_6862<class_1792> needs = state.method_26204().needs;
        return needs == null || mainHand.method_31573(needs);
    }
}
