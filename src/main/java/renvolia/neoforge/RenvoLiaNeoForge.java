/*
 * NeoForge builds this class for the mod id and hands it the mod bus. It reads the settings from
 * the loader's config folder first. It then registers key mappings through the mod bus event and
 * the client handlers on the game bus.
 */
package renvolia.neoforge;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import renvolia.mc.config.RenvoLiaConfig;

@Mod("renvolia")
public class RenvoLiaNeoForge {
    private static final Logger LOGGER = LoggerFactory.getLogger("renvolia");

    public RenvoLiaNeoForge(IEventBus modEventBus) {
        LOGGER.info("Initializing RenvoLia for NeoForge!");

        RenvoLiaConfig.init(FMLPaths.CONFIGDIR.get());

        modEventBus.addListener(RenvoLiaKeybindings::onRegisterKeyMappings);
        NeoForge.EVENT_BUS.register(new ClientEvents());
    }
}
