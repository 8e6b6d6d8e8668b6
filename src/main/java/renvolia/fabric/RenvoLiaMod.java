/*
 * Registers three client key mappings in one shared category and copies the lock and drop mappings
 * into KeyBindingHolder. After each screen initializes, it hooks that screen's mouse click, drag
 * and release events to the tweak and shift-drag routers. At the end of every client tick,
 * sort-key presses are turned into sort requests, and then sorting is advanced once. The key
 * fields stay null until onInitializeClient runs, so the holder copies and the tick handler rely
 * on the registration coming first.
 */
package renvolia.fabric;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import renvolia.mc.InventoryScanner;
import renvolia.mc.KeyBindingHolder;
import renvolia.mc.compat.ContainerShiftDragRouter;
import renvolia.mc.tweak.MouseTweakRouter;

/**
 * Fabric client entry point for Simple Sorter (MC 26.1).
 */
public class RenvoLiaMod implements ClientModInitializer {

    private static final Logger LOGGER = LoggerFactory.getLogger("renvolia");

    // Key category: "sort" inventory category
    public static final KeyMapping.Category SORT_CATEGORY =
            KeyMapping.Category.register(
                    Identifier.parse("renvolia:sort"));

    public static KeyMapping sortKey;
    public static KeyMapping lockKey;
    public static KeyMapping dropKey;

    @Override
    public void onInitializeClient() {
        LOGGER.info("[RenvoLia] Initializing for Minecraft 26.1!");

        // Register keybindings
        sortKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.renvolia.sort",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_R,
                SORT_CATEGORY));

        lockKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.renvolia.lock",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_LALT,
                SORT_CATEGORY));

        dropKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.renvolia.drop",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_CAPSLOCK,
                SORT_CATEGORY));

        // Other code reaches these two mappings through KeyBindingHolder; sortKey is not copied
        // there.
        KeyBindingHolder.lockKey = lockKey;
        KeyBindingHolder.batchDropKey = dropKey;

        // Mouse tweaks, on each screen as it is initialised
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            // Returning the negation makes Fabric cancel a click that the router reports as
            // handled, so the screen never sees it.
            ScreenMouseEvents.allowMouseClick(screen).register((s, x, y, button) -> !MouseTweakRouter.onMouseClicked(s, x, y, button));
            // The drag deltas are dropped, so the router works from the position and button alone.
            ScreenMouseEvents.allowMouseDrag(screen).register((s, x, y, button, dx, dy) -> !MouseTweakRouter.onMouseDragged(s, x, y, button));
            // Release only notifies the router; its result cannot cancel the event.
            ScreenMouseEvents.afterMouseRelease(screen).register((s, x, y, button) -> ContainerShiftDragRouter.onMouseReleased(button));
        });

        // Register tick event handler
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick yields true once per buffered press, so two presses between ticks
            // produce two requestSort calls.
            while (sortKey.consumeClick()) {
                InventoryScanner.requestSort();
            }
            // This runs on every tick, even with no new press, so earlier requested sort work
            // keeps advancing.
            InventoryScanner.tickSort();
        });
    }
}
