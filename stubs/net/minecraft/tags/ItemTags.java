// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public final class ItemTags {
    /**
     * Bare names, no registry, unlike Minecraft's TagKey.
     */
    public static final TagKey<Item> SWORDS = new TagKey<>("swords"), AXES = new TagKey<>("axes"),
            PICKAXES = new TagKey<>("pickaxes"), SHOVELS = new TagKey<>("shovels"), HOES = new TagKey<>("hoes"),
            LOGS = new TagKey<>("logs"), DIRT = new TagKey<>("dirt"), SAND = new TagKey<>("sand"),
            LEAVES = new TagKey<>("leaves"), SAPLINGS = new TagKey<>("saplings");
}
