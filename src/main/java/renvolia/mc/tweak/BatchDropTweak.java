/*
 * Lets one click throw every stack of an item. It acts on a left click over a non-empty slot while
 * the batch-drop key is held. It sends a full-stack THROW for each slot of the open menu that
 * shares the clicked slot's container and holds the same item with the same components. Locked
 * player-inventory slots, the clicked one included, are skipped. It then consumes the click, and
 * any other click falls through to the next module.
 */
package renvolia.mc.tweak;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import renvolia.mc.KeyBindingHolder;
import renvolia.mc.LockManager;

/**
 * Batch-drop key + left click: throws every stack of that item in the slot's container but locked ones.
 */
public class BatchDropTweak implements MouseTweakModule {
    @Override
    public boolean onMouseClicked(AbstractContainerScreen<?> screen, Slot slot, int button, boolean isShift) {
        if (slot == null || button != 0 || slot.getItem().isEmpty()) return false;
        if (!KeyBindingHolder.isBatchDropKeyHeld()) return false;

        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) return false;

        AbstractContainerMenu menu = player.containerMenu;
        // Throwing the clicked slot empties its stack.
        ItemStack clicked = slot.getItem().copy();
        for (Slot s : menu.slots) {
            if (s.container != slot.container || !ItemStack.isSameItemSameComponents(s.getItem(), clicked)) continue;
            if (s.container == player.getInventory() && LockManager.getPlayerLockedSlots().contains(s.getContainerSlot())) continue;
            // With THROW, button 1 drops the whole stack rather than one item; for example, stone
            // 10 in slot 9 goes out as one thrown stack of 10.
            mc.gameMode.handleInventoryMouseClick(menu.containerId, s.index, 1, ClickType.THROW, player);
        }
        return true;
    }
}
