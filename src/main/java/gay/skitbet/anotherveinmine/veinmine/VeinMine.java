package gay.skitbet.anotherveinmine.veinmine;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public interface VeinMine {
    String getName();
    String getId();
    String getDescription();
    /**
     * visited holds the positions already mined, and depth is the recursion depth,
     * starting at 0.
     */
    void mine(class_1937 world, class_2248 targetBlock, class_2338 pos, class_1657 player, List<class_2338> visited, int depth);
}
