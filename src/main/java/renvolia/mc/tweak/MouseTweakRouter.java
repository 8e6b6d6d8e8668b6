/*
 * The slot comes from the screen's own slot lookup through an accessor and is null when the mouse
 * is over no slot; SlotLockTweak and BatchDropTweak return false for that. A module returning true
 * ends the loop, so later modules and the shift-drag router never see that click. Drags bypass the
 * modules entirely.
 */
package renvolia.mc.tweak;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import renvolia.forge.mixin.HandledScreenAccessor;
import renvolia.mc.compat.ContainerShiftDragRouter;

/**
 * Hands each loader's mouse events on a container screen, with the slot under the mouse, to the
 * tweak modules in turn and then to the shift-drag router. True means consumed.
 */
public final class MouseTweakRouter {
    /**
     * Order matters: with both the lock and batch-drop keys held, a left click on a
     * player-inventory slot only toggles its lock, since SlotLockTweak claims it first.
     */
    private static final List<MouseTweakModule> MODULES = List.of(
            new SlotLockTweak(), new BatchDropTweak(), new DepositMatchingDoubleClickTweak());

    private MouseTweakRouter() {}

    public static boolean onMouseClicked(Screen screen, double mouseX, double mouseY, int button) {
        if (!(screen instanceof AbstractContainerScreen<?> containerScreen)) return false;
        Slot slot = ((HandledScreenAccessor) containerScreen).invokeGetSlotAt(mouseX, mouseY);
        // Read once, so every module and the router judge the same click with the same shift
        // state.
        boolean isShift = Screen.hasShiftDown();
        for (MouseTweakModule module : MODULES) {
            if (module.onMouseClicked(containerScreen, slot, button, isShift)) return true;
        }
        return ContainerShiftDragRouter.onMouseClicked(containerScreen, slot, button, isShift);
    }

    public static boolean onMouseDragged(Screen screen, double mouseX, double mouseY, int button) {
        if (!(screen instanceof AbstractContainerScreen<?> containerScreen)) return false;
        Slot slot = ((HandledScreenAccessor) containerScreen).invokeGetSlotAt(mouseX, mouseY);
        return ContainerShiftDragRouter.onMouseDragged(containerScreen, slot, button, Screen.hasShiftDown());
    }
}
