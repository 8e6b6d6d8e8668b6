// Stand-in for Minecraft's items, classes named as the game's.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;

public final class Items {
    /**
     * These subclasses are empty here; the game's classes of these names carry their own behavior.
     */
    static class BowItem extends Item {}
    static class ArrowItem extends Item {}
    static class ShearsItem extends Item {}
    static class PotionItem extends Item {}
    static class MilkBucketItem extends Item {}
    static class SpawnEggItem extends Item {}
    static class HopperBlock extends Block {}
    static class ChestBlock extends Block {}

    private static final Map<String, Item> BY_NAME = new HashMap<>();

    static {
        add("iron_sword", new Item(), 1).tags = List.of(ItemTags.SWORDS);
        add("bow", new BowItem(), 1);
        add("arrow", new ArrowItem(), 64);
        add("iron_pickaxe", new Item(), 1).tags = List.of(ItemTags.PICKAXES);
        add("shears", new ShearsItem(), 1);
        add("bread", new Item(), 64).components = List.of(DataComponents.FOOD);
        add("potion", new PotionItem(), 1);
        add("milk_bucket", new MilkBucketItem(), 1);
        add("pig_spawn_egg", new SpawnEggItem(), 64);
        add("hopper", new BlockItem(new HopperBlock()), 64);
        add("dirt", new BlockItem(new Block()), 64).tags = List.of(ItemTags.DIRT);
        add("chest", new BlockItem(new ChestBlock()), 64);
        add("stone", new BlockItem(new Block()), 64);
        add("diamond", new Item(), 64);
    }

    private static Item add(String name, Item item, int maxStackSize) {
        item.name = name;
        item.maxStackSize = maxStackSize;
        BY_NAME.put(name, item);
        return item;
    }

    /**
     * Looks items up by path name and throws NullPointerException with the name as message when
     * unknown; the game's Items has no such lookup.
     */
    public static Item get(String name) { return Objects.requireNonNull(BY_NAME.get(name), name); }
}
