// Stand-in for Minecraft's ItemStack; its components are its item's.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }

    public Item getItem() { return isEmpty() ? null : item; }

    public int getCount() { return isEmpty() ? 0 : count; }

    public void grow(int amount) { count += amount; }

    public void shrink(int amount) { count -= amount; }

    public int getMaxStackSize() { return item == null ? 64 : item.maxStackSize; }

    public boolean is(TagKey<Item> tag) { return !isEmpty() && item.tags.contains(tag); }

    public boolean has(DataComponentType<?> type) { return !isEmpty() && item.components.contains(type); }

    public ItemStack copy() { return copyWithCount(count); }

    public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

    /**
     * Ignores components here, so it equals isSameItem; the game also compares each stack's
     * components.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return isSameItem(a, b); }

    @Override
    public String toString() { return isEmpty() ? "air" : item.name + " " + count; }
}
