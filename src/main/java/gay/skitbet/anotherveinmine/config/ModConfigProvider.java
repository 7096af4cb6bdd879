/*
 * Collects settings as key/default pairs in the order added and builds, alongside them, the
 * default text of the config file.
 */
package gay.skitbet.anotherveinmine.config;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys with their defaults, in the order added, and the config file's default text.
 */
public class ModConfigProvider {
    private final List<Pair<String, ?>> configsList = new ArrayList<>();
    private final StringBuilder defaultText = new StringBuilder();

    public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
        configsList.add(keyValuePair);
        // Each pair adds a "# " comment line, a key=value line using the value's toString, and
        // then a blank line.
        defaultText.append("# ").append(comment).append('\n')
                .append(keyValuePair.getFirst()).append('=').append(keyValuePair.getSecond()).append("\n\n");
    }

    public List<Pair<String, ?>> getConfigsList() {
        // This is the live list, not a copy.
        return configsList;
    }

    public String getDefaultText() {
        return defaultText.toString();
    }
}
