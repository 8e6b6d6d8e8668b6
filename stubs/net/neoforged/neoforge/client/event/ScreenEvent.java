// Stand-in for NeoForge's ScreenEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class ScreenEvent extends Event {
    private Screen screen;
    private double mouseX, mouseY;
    private int button;

    /** Sets where the launcher's mouse event happens. */
    public ScreenEvent at(Screen screen, double mouseX, double mouseY, int button) {
        this.screen = screen;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.button = button;
        return this;
    }

    public Screen getScreen() { return screen; }

    public double getMouseX() { return mouseX; }

    public double getMouseY() { return mouseY; }

    public int getButton() { return button; }

    public int getMouseButton() { return button; }

    /**
     * Not cancellable here and has no new-screen getter or setter, unlike NeoForge's Opening.
     */
    public static class Opening extends ScreenEvent {}

    public static class MouseButtonPressed {
        public static class Pre extends ScreenEvent implements ICancellableEvent {}
    }

    public static class MouseDragged {
        public static class Pre extends ScreenEvent implements ICancellableEvent {}
    }

    public static class MouseButtonReleased {
        public static class Pre extends ScreenEvent implements ICancellableEvent {}
    }
}
