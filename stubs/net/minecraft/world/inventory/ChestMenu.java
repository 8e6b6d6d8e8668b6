// Stand-in for Minecraft's ChestMenu: 27 chest slots, then the player's.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    public ChestMenu(int containerId, Inventory inventory, SimpleContainer chest) {
        super(containerId);
        addSlots(chest, 0, 27);
        addSlots(inventory, 9, 36);
        addSlots(inventory, 0, 9);
    }
}
