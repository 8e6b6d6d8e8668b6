/*
 * Mod entry point: the constructor loads RenvoLiaConfig from the Forge config directory, adds
 * client setup and key-mapping listeners to the mod event bus, and registers one ClientEvents
 * instance on the global Forge bus.
 */
package renvolia.forge;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import renvolia.mc.config.RenvoLiaConfig;

@Mod("renvolia")
public class RenvoLiaForge {
    private static final Logger LOGGER = LoggerFactory.getLogger("renvolia");

    public RenvoLiaForge() {
        LOGGER.info("Initializing RenvoLiaR Forge for 1.20.1 (Pure Java)!");

        RenvoLiaConfig.init(FMLPaths.CONFIGDIR.get());

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);
        // RenvoLiaKeybindings' fields stay null until the mod bus fires RegisterKeyMappingsEvent.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(RenvoLiaKeybindings::onRegisterKeyMappings);
        
        MinecraftForge.EVENT_BUS.register(new ClientEvents());
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        LOGGER.info("RenvoLiaR client setup completed.");
    }
}
