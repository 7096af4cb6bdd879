/*
 * Holds the vein-mining modes by id and tracks which one is active; the handler asks it for the
 * selected mode on each break.
 */
package gay.skitbet.anotherveinmine.veinmine;

import java.util.HashMap;
import java.util.Map;

public class VeinMineRegistry {
    private static final Map<String, VeinMine> MODES = new HashMap<>();
    private static String selectedMode = "basic";

    public static void registerMode(VeinMine veinMine) {
        // Registering a mode whose id is already present replaces the earlier one.
        MODES.put(veinMine.getId(), veinMine);
    }

    public static VeinMine getMode(String id) {
        return MODES.get(id);
    }

    public static VeinMine getSelectedMode() {
        // Returns null if the selected id was never registered, and the handler checks for that.
        return MODES.get(selectedMode);
    }

    public static void setSelectedMode(String modeId) {
        if (MODES.containsKey(modeId)) {
            selectedMode = modeId;
        }
    }
}
