/*
 * Turns a left-button shift-click followed by a drag across slots into one quick-move click per
 * slot, for menus that some adapter recognizes. The click handler picks the first matching
 * adapter, stores it and the menu's container id, and quick-moves the clicked slot. The drag
 * handler then quick-moves each newly entered slot the adapter accepts, and a left-button release
 * clears that shared static state. A true return means the event was consumed.
 */
package renvolia.mc.compat;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ContainerShiftDragRouter {
    private static final Logger logger = LoggerFactory.getLogger("renvolia");
    private static final List<ContainerShiftDragCompat> COMPATS = List.of(new SophisticatedStorageCompat());

    /**
     * Null whenever no routed drag is in progress, and the drag handler checks this first.
     */
    private static ContainerShiftDragCompat activeCompat = null;
    private static int activeContainerId = -1;
    /**
     * Holds the slot indexes already quick-moved in the current drag, so passing over a slot twice
     * sends only one click.
     */
    private static final Set<Integer> draggedSlots = new HashSet<>();

    private ContainerShiftDragRouter() {}

    public static boolean onMouseClicked(AbstractContainerScreen<?> screen, Slot slot, int button, boolean isShift) {
        if (slot == null || button != 0 || !isShift) {
            return false;
        }

        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        MultiPlayerGameMode gameMode = client.gameMode;

        if (player == null || gameMode == null || player.containerMenu == null) {
            return false;
        }
        if (!player.containerMenu.getCarried().isEmpty() || slot.getItem().isEmpty()) {
            return false;
        }

        // Only the first adapter that accepts the menu is consulted. If it rejects the slot, later
        // adapters are not tried.
        for (ContainerShiftDragCompat compat : COMPATS) {
            if (!compat.matches(player.containerMenu)) {
                continue;
            }

            if (!compat.canQuickMoveShiftDraggedSlot(player.containerMenu, player, slot)) {
                return false;
            }

            activeCompat = compat;
            activeContainerId = player.containerMenu.containerId;
            draggedSlots.clear();
            quickMove(client, slot);
            // The clicked slot is recorded after its move, so dragging back over it does nothing.
            draggedSlots.add(slot.index);
            logger.info("[RenvoLia] Routed shift-drag to {}.", compat.id());
            return true;
        }

        return false;
    }

    public static boolean onMouseDragged(AbstractContainerScreen<?> screen, Slot slot, int button, boolean isShift) {
        if (activeCompat == null) {
            return false;
        }
        // While a routed drag is active, drags with another button or without shift are still
        // reported as consumed but move nothing.
        if (button != 0 || !isShift) {
            return true;
        }

        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        // The drag belongs to a menu that is no longer open
        if (player == null || player.containerMenu == null || player.containerMenu.containerId != activeContainerId) {
            reset();
            return true;
        }

        if (slot != null && !draggedSlots.contains(slot.index) && activeCompat.canQuickMoveShiftDraggedSlot(player.containerMenu, player, slot)) {
            quickMove(client, slot);
            draggedSlots.add(slot.index);
        }

        return true;
    }

    /**
     * Only the left button ends a routed drag, and other releases leave its state in place.
     */
    public static void onMouseReleased(int button) {
        if (button == 0) {
            reset();
        }
    }

    /**
     * Sends a QUICK_MOVE click with button 0 for the slot, the same click a shift-click produces.
     * It does nothing if the player, game mode or menu is missing.
     */
    private static void quickMove(Minecraft client, Slot slot) {
        LocalPlayer player = client.player;
        MultiPlayerGameMode gameMode = client.gameMode;
        if (player == null || gameMode == null || player.containerMenu == null) {
            return;
        }

        gameMode.handleInventoryMouseClick(player.containerMenu.containerId, slot.index, 0, ClickType.QUICK_MOVE, player);
    }

    private static void reset() {
        activeCompat = null;
        activeContainerId = -1;
        draggedSlots.clear();
    }
}
