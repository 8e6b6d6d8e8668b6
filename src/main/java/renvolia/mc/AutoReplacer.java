/*
 * Refills the selected hotbar slot when the stack it held has run out. Each tick compares the
 * selected slot with a copy of what it held on the previous tick. The refill happens only when the
 * same slot went from a stack to empty while no other container is open. It then swaps in the
 * first unlocked main-inventory stack of the same item. The copy is refreshed at the end of every
 * call, so a refill needs two ticks on one slot.
 */
package renvolia.mc;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Refills the selected hotbar slot from the main inventory when its stack runs out or breaks.
 */
public final class AutoReplacer {
    private static int lastSelected = -1;
    private static ItemStack lastHeld = ItemStack.EMPTY;

    private AutoReplacer() {}

    public static void tick() {
        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        Inventory inventory = player.getInventory();
        int selected = inventory.getSelectedSlot();

        // Switching to an empty slot is no emptied stack.
        if (selected == lastSelected && !lastHeld.isEmpty() && inventory.getItem(selected).isEmpty()
                && player.containerMenu == player.inventoryMenu) {
            for (Slot slot : player.inventoryMenu.slots) {
                if (InventoryScanner.isUnlockedMainSlot(slot, inventory) && ItemStack.isSameItem(slot.getItem(), lastHeld)) {
                    // SWAP with the hotbar index as button exchanges the main slot's stack with
                    // that hotbar slot.
                    client.gameMode.handleInventoryMouseClick(player.inventoryMenu.containerId, slot.index, selected, ClickType.SWAP, player);
                    break;
                }
            }
        }
        lastSelected = selected;
        lastHeld = inventory.getItem(selected).copy();
    }
}
