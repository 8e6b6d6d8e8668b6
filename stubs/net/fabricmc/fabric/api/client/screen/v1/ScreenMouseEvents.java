// Stand-in for Fabric API's ScreenMouseEvents: the open screen's, renewed at its init.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenMouseEvents {
    private static Event<AllowMouseClick> allowMouseClick;
    private static Event<AllowMouseDrag> allowMouseDrag;
    private static Event<AfterMouseRelease> afterMouseRelease;

    public static void renew() {
        allowMouseClick = new Event<>(all -> (s, x, y, b) -> all.stream().allMatch(l -> l.allowMouseClick(s, x, y, b)));
        allowMouseDrag = new Event<>(all -> (s, x, y, b, dx, dy) -> all.stream().allMatch(l -> l.allowMouseDrag(s, x, y, b, dx, dy)));
        afterMouseRelease = new Event<>(all -> (s, x, y, b) -> all.forEach(l -> l.afterMouseRelease(s, x, y, b)));
    }

    /**
     * Ignores its screen and returns the shared event last made by renew(), null before the first
     * call; Fabric gives each screen its own event.
     */
    public static Event<AllowMouseClick> allowMouseClick(Screen screen) { return allowMouseClick; }

    public static Event<AllowMouseDrag> allowMouseDrag(Screen screen) { return allowMouseDrag; }

    public static Event<AfterMouseRelease> afterMouseRelease(Screen screen) { return afterMouseRelease; }

    public interface AllowMouseClick {
        boolean allowMouseClick(Screen screen, double x, double y, int button);
    }

    public interface AllowMouseDrag {
        boolean allowMouseDrag(Screen screen, double x, double y, int button, double dx, double dy);
    }

    public interface AfterMouseRelease {
        void afterMouseRelease(Screen screen, double x, double y, int button);
    }
}
