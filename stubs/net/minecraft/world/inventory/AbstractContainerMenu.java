// Stand-in for Minecraft's AbstractContainerMenu: slots, cursor and the clicks PICKUP (left button),
// QUICK_MOVE, SWAP, THROW.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }

    protected void addSlots(SimpleContainer container, int from, int to) {
        for (int i = from; i < to; i++) {
            Slot slot = newSlot(container, i);
            slot.index = slots.size();
            slot.x = slot.index % 9 * 18;
            slot.y = slot.index / 9 * 18;
            slots.add(slot);
        }
    }

    protected Slot newSlot(SimpleContainer container, int slot) { return new Slot(container, slot); }

    public Slot getSlot(int index) { return slots.get(index); }

    public ItemStack getCarried() { return carried; }

    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        // Ids outside the list, such as -999 for a click outside the window, throw here, where the
        // game drops the carried stack.
        Slot slot = slots.get(slotId);
        ItemStack stack = slot.getItem();
        // CLONE, QUICK_CRAFT and PICKUP_ALL change nothing here, unlike the game.
        switch (clickType) {
            // The button is ignored, so a right click moves whole stacks, where the game places or
            // takes half.
            case PICKUP -> {
                if (!carried.isEmpty() && ItemStack.isSameItemSameComponents(stack, carried)) {
                    move(carried, stack);
                } else {
                    slot.set(carried);
                    carried = stack;
                }
            }
            case QUICK_MOVE -> {
                // To the other part (container or player): onto stacks of the item, then empty slots
                for (boolean merge : new boolean[] {true, false}) {
                    for (Slot to : slots) {
                        if ((to.container == player.getInventory()) == (slot.container == player.getInventory())) continue;
                        if (merge && ItemStack.isSameItemSameComponents(stack, to.getItem())) move(stack, to.getItem());
                        if (!merge && to.getItem().isEmpty()) {
                            to.set(stack.copy());
                            stack.shrink(stack.getCount());
                        }
                    }
                }
            }
            case SWAP -> {
                slot.set(player.getInventory().getItem(button));
                player.getInventory().setItem(button, stack);
            }
            case THROW -> {
                ItemStack thrown = stack.copyWithCount(button == 0 ? 1 : stack.getCount());
                if (carried.isEmpty() && !stack.isEmpty()) {
                    player.thrown.add(thrown);
                    stack.shrink(thrown.getCount());
                }
            }
        }
    }

    private static void move(ItemStack from, ItemStack to) {
        int count = Math.min(from.getCount(), to.getMaxStackSize() - to.getCount());
        to.grow(count);
        from.shrink(count);
    }
}
