// Stand-in for Minecraft's Slot, at a menu index and screen position.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final SimpleContainer container;
    private final int slot;
    public int index, x, y;

    public Slot(SimpleContainer container, int slot) {
        this.container = container;
        this.slot = slot;
    }

    public int getContainerSlot() { return slot; }

    public ItemStack getItem() { return container.getItem(slot); }

    /**
     * Unlike Minecraft's Slot, no setChanged call follows the write.
     */
    public void set(ItemStack stack) { container.setItem(slot, stack); }

    public boolean mayPickup(Player player) { return true; }
}
