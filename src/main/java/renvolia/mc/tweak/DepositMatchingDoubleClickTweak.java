package renvolia.mc.tweak;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import renvolia.mc.KeyBindingHolder;
import renvolia.mc.LockManager;

/**
 * When Deposit Matching is held, double-click on a non-empty slot to move all
 * items from the player's main inventory whose type matches any item found in
 * the currently open container into that container.
 *
 * The cursor must be empty. The second left-click of the double-click, fired
 * while Deposit Matching is held, triggers the transfer and returns true to
 * consume the event.
 */
public class DepositMatchingDoubleClickTweak implements MouseTweakModule {

    /**
     * Remembers the previous click across calls so the next one can be judged a double-click. The
     * slot is compared by identity, not by contents.
     */
    private Slot lastClickedSlot = null;
    private long lastClickTime = 0L;

    @Override
    public boolean onMouseClicked(AbstractContainerScreen<?> screen, Slot slot, int button, boolean isShift) {
        // Only left-clicks on a non-empty slot count. Anything else returns false and passes
        // through to normal handling.
        if (slot == null || button != 0) return false;
        if (slot.getItem().isEmpty()) return false;
        if (!KeyBindingHolder.isDepositMatchingKeyHeld()) return false;

        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) return false;

        AbstractContainerMenu handler = player.containerMenu;
        MultiPlayerGameMode interactionManager = mc.gameMode;
        if (handler == null || interactionManager == null) return false;

        // Only applies when a container screen is open (not the player's own inventory screen).
        if (handler instanceof InventoryMenu) return false;

        // Cursor must be empty.
        if (!handler.getCarried().isEmpty()) return false;

        // Full double-click detection: both left-clicks of the double-click happen
        // while Deposit Matching is held. Second click on same slot within 500 ms.
        long now = System.currentTimeMillis();
        // 500 ms window. For example, clicks at 1000 ms and 1400 ms on the same slot form a
        // double-click, but a second click at 1600 ms does not.
        boolean isDoubleClick = slot == lastClickedSlot && (now - lastClickTime) < 500L;
        // Updated on every qualifying click, even the one that completes a double-click. A third
        // click within 500 ms of the second therefore runs the deposit again.
        lastClickedSlot = slot;
        lastClickTime = now;

        // Consuming the first click keeps vanilla from picking up the stack, so the cursor stays
        // empty for the second click's check.
        if (!isDoubleClick) return true; // consume first click, wait for second

        // --- Perform the deposit ---
        Inventory playerInventory = player.getInventory();
        Set<Integer> playerLockedSlots = LockManager.getPlayerLockedSlots();

        // Collect which item types exist in the non-player slots of the container.
        List<ItemStack> containerItems = new ArrayList<>();
        for (Slot s : handler.slots) {
            if (s.container != playerInventory && !s.getItem().isEmpty()) {
                // Copies are taken before any transfer, so matching uses the container's contents
                // as they were before the deposit.
                containerItems.add(s.getItem().copy());
            }
        }

        // Both clicks stay consumed even when the container is empty and nothing moves.
        if (containerItems.isEmpty()) return true; // nothing to match against

        // QUICK_MOVE every player inventory slot (9-35 only) that matches a container item,
        // skipping any player-locked slots.
        for (Slot s : handler.slots) {
            if (s.container != playerInventory) continue;
            int containerSlot = s.getContainerSlot();
            // Indices 9 to 35 are the main inventory, so hotbar, armor and offhand slots never
            // move.
            if (containerSlot < 9 || containerSlot > 35) continue; // main inventory only
            if (playerLockedSlots.contains(containerSlot)) continue;
            if (s.getItem().isEmpty()) continue;

            boolean matches = false;
            for (ItemStack cs : containerItems) {
                // Item and components must match. Stack count is ignored.
                if (ItemStack.isSameItemSameComponents(s.getItem(), cs)) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                // One QUICK_MOVE per matching slot. Whether it moves fully depends on space in the
                // container.
                interactionManager.handleInventoryMouseClick(handler.containerId, s.index, 0, ClickType.QUICK_MOVE, player);
            }
        }

        return true;
    }
}
