/*
 * Handles client-side events: every client tick it drains pending presses of the sort and config
 * keys, then advances the sort and auto-replace logic while a player exists. Mouse presses and
 * drags on screens are passed to MouseTweakRouter, whose boolean result decides whether the event
 * is canceled. Mouse releases go to ContainerShiftDragRouter. The tick handler reads the key
 * fields of RenvoLiaKeybindings, which stay null until onRegisterKeyMappings has run.
 */
package renvolia.neoforge;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.lwjgl.glfw.GLFW;

import renvolia.mc.AutoReplacer;
import renvolia.mc.InventoryScanner;
import renvolia.mc.compat.ContainerShiftDragRouter;
import renvolia.mc.config.ConfigScreen;
import renvolia.mc.config.RenvoLiaConfig;
import renvolia.mc.tweak.MouseTweakRouter;

public class ClientEvents {

    @SubscribeEvent
    public void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();

        // handle sort keybinding globally
        while (RenvoLiaKeybindings.sortKey.consumeClick()) {
            InventoryScanner.requestSort();
        }

        // open configuration UI when the config keybinding is pressed,
        // optionally only while Z is held
        while (RenvoLiaKeybindings.configKey.consumeClick()) {
            boolean requireZ = RenvoLiaConfig.requireZForConfig;
            long window = GLFW.glfwGetCurrentContext();
            // Z is polled as a raw GLFW key state rather than through a KeyMapping, so this
            // modifier cannot be rebound and is checked at the moment each queued press is
            // drained.
            boolean zDown = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_Z) == GLFW.GLFW_PRESS;
            if (!requireZ || zDown) {
                mc.setScreen(ConfigScreen.build(mc.screen));
            }
        }

        // The two key loops above run even with no player, so presses made in menus are consumed
        // instead of piling up until a world loads.
        if (mc.player != null) {
            InventoryScanner.tickSort();
            AutoReplacer.tick();
        }
    }

    @SubscribeEvent
    public void onScreenOpen(ScreenEvent.Opening event) {
    }

    @SubscribeEvent
    public void onMouseClicked(ScreenEvent.MouseButtonPressed.Pre event) {
        // A true result from the router cancels the event, so the screen's own click handling is
        // skipped.
        event.setCanceled(MouseTweakRouter.onMouseClicked(event.getScreen(), event.getMouseX(), event.getMouseY(), event.getButton()));
    }

    @SubscribeEvent
    public void onMouseDragged(ScreenEvent.MouseDragged.Pre event) {
        event.setCanceled(MouseTweakRouter.onMouseDragged(event.getScreen(), event.getMouseX(), event.getMouseY(), event.getMouseButton()));
    }

    @SubscribeEvent
    public void onMouseReleased(ScreenEvent.MouseButtonReleased.Pre event) {
        // Releases are only reported to the router and never canceled, so the screen still
        // receives every release.
        ContainerShiftDragRouter.onMouseReleased(event.getButton());
    }
}
