// Stand-in for NeoForge's FMLPaths: config/ in the launcher's game folder.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir;

    public Path get() { return gameDir.resolve("config"); }
}
