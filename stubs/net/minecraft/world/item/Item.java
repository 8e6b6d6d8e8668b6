// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

public class Item {
    String name;
    int maxStackSize = 64;
    List<TagKey<Item>> tags = List.of();
    List<DataComponentType<?>> components = List.of();

    /**
     * Built from the name field, not the item registry.
     */
    public String getDescriptionId() { return "item.minecraft." + name; }
}
