/*
 * Forge client handlers: at each tick's END phase, key presses become sort requests or open the
 * config screen, then sorting and auto-replacement advance. Mouse presses and drags in screens go
 * to MouseTweakRouter, whose result decides cancellation, and releases go to
 * ContainerShiftDragRouter.
 */
package renvolia.forge;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

import renvolia.mc.AutoReplacer;
import renvolia.mc.InventoryScanner;
import renvolia.mc.compat.ContainerShiftDragRouter;
import renvolia.mc.config.ConfigScreen;
import renvolia.mc.config.RenvoLiaConfig;
import renvolia.mc.tweak.MouseTweakRouter;

public class ClientEvents {
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Both START and END phases fire every tick, so filtering to END runs this work once per
        // tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft client = Minecraft.m_91087_();
        
        // A loop rather than an if, so every true result of m_90859_ this tick queues its own sort
        // request.
        while (RenvoLiaKeybindings.sortKey.m_90859_()) {
            InventoryScanner.requestSort();
        }
        
        while (RenvoLiaKeybindings.configKey.m_90859_()) {
            boolean requireZ = RenvoLiaConfig.requireZForConfig;
            boolean isZPressed = GLFW.glfwGetKey(client.m_91268_().m_85439_(), GLFW.GLFW_KEY_Z) == GLFW.GLFW_PRESS;
            // With requireZForConfig set, a config press is dropped unless Z is held down at that
            // moment; the loop still goes on to the next press.
            if (requireZ && !isZPressed) {
                continue;
            }
            client.m_91152_(ConfigScreen.build(client.f_91080_));
        }

        // These ticks are skipped entirely while f_91074_ is null.
        if (client.f_91074_ != null) {
            InventoryScanner.tickSort();
            AutoReplacer.tick();
        }
    }

    @SubscribeEvent
    public void onScreenOpen(ScreenEvent.Opening event) {

    }

    @SubscribeEvent
    public void onMouseClicked(ScreenEvent.MouseButtonPressed.Pre event) {
        // A true result from the router cancels the press, so the screen does not also handle it.
        event.setCanceled(MouseTweakRouter.onMouseClicked(event.getScreen(), event.getMouseX(), event.getMouseY(), event.getButton()));
    }

    @SubscribeEvent
    public void onMouseDragged(ScreenEvent.MouseDragged.Pre event) {
        event.setCanceled(MouseTweakRouter.onMouseDragged(event.getScreen(), event.getMouseX(), event.getMouseY(), event.getMouseButton()));
    }

    @SubscribeEvent
    public void onMouseReleased(ScreenEvent.MouseButtonReleased.Pre event) {
        // Releases are only forwarded, never cancelled.
        ContainerShiftDragRouter.onMouseReleased(event.getButton());
    }
}
