package renvolia.mc.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's settings, kept in one properties file in the loader's config folder.
 */
public final class RenvoLiaConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger("renvolia");

    // When on, the config key opens the screen only while Z is held.
    public static boolean requireZForConfig = false;

    private static Path file;

    private RenvoLiaConfig() {}

    // Writes the defaults when there is no file.
    public static void init(Path configDir) {
        file = configDir.resolve("renvolia.properties");
        if (!Files.exists(file)) save();
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
            requireZForConfig = Boolean.parseBoolean(properties.getProperty("requireZForConfig"));
        } catch (IOException e) {
            LOGGER.warn("[RenvoLia] Could not read {}.", file, e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, "requireZForConfig=" + requireZForConfig + "\n");
        } catch (IOException e) {
            LOGGER.warn("[RenvoLia] Could not write {}.", file, e);
        }
    }
}
