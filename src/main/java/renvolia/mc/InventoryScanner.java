package renvolia.mc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import renvolia.mc.compat.ContainerSortCompat;
import renvolia.mc.compat.ContainerSortRouter;
import renvolia.sort.ClickAction;
import renvolia.sort.ClickQueue;

/**
 * Sorts the open container, or else the main inventory, with PICKUP clicks queued a few per tick.
 */
public final class InventoryScanner {
    private static final int CLICKS_PER_TICK = 8;

    // Presses made before the sort is planned all ask for the same sort.
    private static boolean sortRequested = false;
    private static AbstractContainerMenu plannedMenu = null;

    private InventoryScanner() {}

    public static void requestSort() {
        sortRequested = true;
    }

    public static void tickSort() {
        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        if (player == null) return;

        AbstractContainerMenu menu = player.containerMenu;
        if (menu != plannedMenu) ClickQueue.clear();
        if (sortRequested && !ClickQueue.hasNext()) {
            sortRequested = false;
            plannedMenu = menu;
            planSort(client, player.getInventory(), menu);
        }

        for (int i = 0; i < CLICKS_PER_TICK && ClickQueue.hasNext(); i++) {
            ClickAction action = ClickQueue.dequeue();
            client.gameMode.handleInventoryMouseClick(menu.containerId, action.slotId(), action.button(),
                    ClickType.values()[action.actionType()], player);
        }
    }

    private static void planSort(Minecraft client, Inventory inventory, AbstractContainerMenu menu) {
        // The plan starts from an empty cursor.
        if (!menu.getCarried().isEmpty()) return;

        boolean container = client.screen instanceof AbstractContainerScreen<?> && !(menu instanceof InventoryMenu);
        if (container && ContainerSortRouter.trySortCurrentContainer() != ContainerSortCompat.SortResult.NOT_HANDLED) return;

        List<Slot> slots = new ArrayList<>();
        for (Slot slot : menu.slots) {
            if (container ? slot.container != inventory : isUnlockedMainSlot(slot, inventory)) slots.add(slot);
        }
        ClickQueue.enqueue(new SortPlan(slots).clicks());
    }

    // Container slots 9 to 35
    static boolean isUnlockedMainSlot(Slot slot, Inventory inventory) {
        int index = slot.getContainerSlot();
        return slot.container == inventory && index >= 9 && index <= 35
                && !LockManager.getPlayerLockedSlots().contains(index);
    }

    // Plans on copies of the slots' stacks and of the cursor.
    private static final class SortPlan {
        private final List<Slot> slots;
        private final List<ItemStack> stacks = new ArrayList<>();
        private final List<ClickAction> clicks = new ArrayList<>();
        private ItemStack cursor = ItemStack.EMPTY;

        SortPlan(List<Slot> slots) {
            this.slots = slots;
            for (Slot slot : slots) stacks.add(slot.getItem().copy());
        }

        /**
         * Fills the slots in order. As the slots before i hold their targets, the rest hold just what
         * the rest of the targets need: a wanted stack is found further on, and never overfills.
         */
        List<ClickAction> clicks() {
            List<ItemStack> target = target();
            for (int i = 0; i < target.size(); i++) {
                ItemStack wanted = target.get(i);
                if (!stacks.get(i).isEmpty() && !ItemStack.isSameItemSameComponents(stacks.get(i), wanted)) {
                    // Swaps the stack for a wanted one, which goes to i.
                    click(i);
                    click(find(wanted, i + 1));
                    click(i);
                }
                while (stacks.get(i).getCount() < wanted.getCount()) {
                    int from = find(wanted, i + 1);
                    click(from);
                    click(i);
                    if (!cursor.isEmpty()) click(from);
                }
            }
            return clicks;
        }

        // The non-empty slots: by category, then item, each item merged into as few stacks as fit
        private List<ItemStack> target() {
            List<ItemStack> totals = new ArrayList<>();
            for (ItemStack stack : stacks) {
                ItemStack total = totals.stream().filter(t -> ItemStack.isSameItemSameComponents(t, stack)).findFirst().orElse(null);
                if (total != null) total.grow(stack.getCount());
                else if (!stack.isEmpty()) totals.add(stack.copy());
            }
            totals.sort(Comparator.comparingInt(CategoryHelper::getCategoryIndex)
                    .thenComparing(stack -> stack.getItem().getDescriptionId()));

            List<ItemStack> target = new ArrayList<>();
            for (ItemStack total : totals) {
                for (int left = total.getCount(); left > 0; left -= total.getMaxStackSize()) {
                    target.add(total.copyWithCount(Math.min(left, total.getMaxStackSize())));
                }
            }
            return target;
        }

        private int find(ItemStack like, int start) {
            for (int i = start; i < stacks.size(); i++) {
                if (ItemStack.isSameItemSameComponents(stacks.get(i), like)) return i;
            }
            return -1;
        }

        // A left PICKUP: the cursor merges into its item's stack up to the limit, or else swaps.
        private void click(int i) {
            ItemStack stack = stacks.get(i);
            if (!cursor.isEmpty() && ItemStack.isSameItemSameComponents(stack, cursor)) {
                int moved = Math.min(cursor.getCount(), stack.getMaxStackSize() - stack.getCount());
                stack.grow(moved);
                cursor.shrink(moved);
            } else {
                stacks.set(i, cursor);
                cursor = stack;
            }
            clicks.add(new ClickAction(slots.get(i).index, 0, ClickType.PICKUP.ordinal()));
        }
    }
}
