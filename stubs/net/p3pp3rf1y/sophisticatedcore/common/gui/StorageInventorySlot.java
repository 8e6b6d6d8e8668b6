// Stand-in for Sophisticated Core's StorageInventorySlot.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

public class StorageInventorySlot extends net.minecraft.world.inventory.Slot {
    public StorageInventorySlot(net.minecraft.world.SimpleContainer container, int slot) { super(container, slot); }
}
