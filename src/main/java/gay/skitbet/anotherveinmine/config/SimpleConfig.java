/*
 * Reads settings from <name>.properties in the config folder. provider() must be set before
 * request() whenever the file may be missing, because request() then writes the provider's default
 * text first. An existing file is never overwritten. The getOrDefault overloads all read the
 * loaded value trimmed and fall back to the caller's default.
 */
package gay.skitbet.anotherveinmine.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * A properties file in the game's config folder; request() writes the provider's default text when
 * the file is missing, then reads it.
 */
public class SimpleConfig {
    private final Path file;
    private final Properties values = new Properties();
    private ModConfigProvider provider;

    private SimpleConfig(Path file) {
        this.file = file;
    }

    public static SimpleConfig of(String name) {
        return new SimpleConfig(FabricLoader.getInstance().getConfigDir().resolve(name + ".properties"));
    }

    public SimpleConfig provider(ModConfigProvider provider) {
        this.provider = provider;
        return this;
    }

    public SimpleConfig request() {
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, provider.getDefaultText());
            }
            try (Reader reader = Files.newBufferedReader(file)) {
                // load adds to values without clearing them, so calling request again keeps keys
                // that the file no longer has.
                values.load(reader);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public String getOrDefault(String key, String defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : value.trim();
    }

    public int getOrDefault(String key, int defaultValue) {
        try {
            // A missing key reads as "", which, like "lots", fails parsing and gives the default.
            return Integer.parseInt(getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getOrDefault(String key, boolean defaultValue) {
        String value = getOrDefault(key, "");
        // Only an exact "true" or "false" overrides the default; values such as "no" or "TRUE"
        // give the default.
        return value.equals("true") || (defaultValue && !value.equals("false"));
    }
}
