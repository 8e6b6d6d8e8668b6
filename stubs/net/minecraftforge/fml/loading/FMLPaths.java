// Stand-in for Forge's FMLPaths: the same folder as NeoForge's stand-in.
package net.minecraftforge.fml.loading;

public enum FMLPaths {
    CONFIGDIR;

    public java.nio.file.Path get() { return net.neoforged.fml.loading.FMLPaths.CONFIGDIR.get(); }
}
