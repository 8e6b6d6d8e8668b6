// Stand-in for Minecraft's InventoryMenu: 0-8 crafting and armor (empty), 9-35 main, 36-44 hotbar.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory) {
        super(0);
        addSlots(new SimpleContainer(9), 0, 9);
        addSlots(inventory, 9, 36);
        addSlots(inventory, 0, 9);
    }
}
