// Stand-in for Sophisticated Core's storage menu: a chest menu whose 27 storage slots its own
// sort() orders by item.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class StorageContainerMenuBase extends ChestMenu {
    public StorageContainerMenuBase(int containerId, Inventory inventory) { super(containerId, inventory, new SimpleContainer(27)); }

    @Override
    protected Slot newSlot(SimpleContainer container, int slot) {
        return container instanceof Inventory ? super.newSlot(container, slot) : new StorageInventorySlot(container, slot);
    }

    public void sort() {
        List<ItemStack> stacks = slots.subList(0, 27).stream().map(Slot::getItem).filter(s -> !s.isEmpty())
                .sorted(Comparator.comparing(s -> s.getItem().getDescriptionId())).toList();
        for (int i = 0; i < 27; i++) slots.get(i).set(i < stacks.size() ? stacks.get(i) : ItemStack.EMPTY);
    }
}
