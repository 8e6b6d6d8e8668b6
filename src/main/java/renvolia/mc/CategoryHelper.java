package renvolia.mc;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

/**
 * Determines the category index of an item for sorting purposes.
 * Uses ItemTags, DataComponents and item/block class name keywords.
 * Lower index = higher priority (sorted to the left).
 */
public final class CategoryHelper {

    /**
     * These values are the sort order, lowest first. Renumbering them reorders the sorted
     * inventory.
     */
    public static final int CAT_TOOLS = 0;
    public static final int CAT_COMBAT = 1;
    public static final int CAT_BUILDING = 2;
    public static final int CAT_NATURAL = 3;
    public static final int CAT_FUNCTIONAL = 4;
    public static final int CAT_REDSTONE = 5;
    public static final int CAT_FOOD = 6;
    public static final int CAT_INGREDIENTS = 7;
    public static final int CAT_SPAWN_EGGS = 8;
    public static final int CAT_MISC = 9;

    private CategoryHelper() {}

    /**
     * Get category index for a single stack.
     * Empty stacks get Integer.MAX_VALUE so they sort last.
     */
    public static int getCategoryIndex(ItemStack stack) {
        if (stack.isEmpty()) return Integer.MAX_VALUE;

        // Checks below run top to bottom and the first match wins. An axe is combat, not tools,
        // because the combat check comes first.
        String className = stack.getItem().getClass().getSimpleName();

        // === Combat: tag-based for swords/axes, keyword fallback for others ===
        if (stack.is(ItemTags.SWORDS) || stack.is(ItemTags.AXES)) {
            return CAT_COMBAT;
        }
        // Keywords match by case-sensitive substring of the simple class name. "Bow" also matches
        // any name containing it, such as "Crossbow".
        if (containsAny(className, "Armor", "Bow", "Crossbow",
                "Trident", "Shield", "Mace")) {
            return CAT_COMBAT;
        }
        // Arrows / spectral arrows by keyword
        if (className.contains("Arrow")) return CAT_COMBAT;

        // === Tools: tag-based for pickaxes/shovels/hoes ===
        if (stack.is(ItemTags.PICKAXES) || stack.is(ItemTags.SHOVELS) ||
            stack.is(ItemTags.HOES)) {
            return CAT_TOOLS;
        }
        // Non-tag tools: keyword fallback
        if (!className.contains("MilkBucket") && containsAny(className, "FishingRod", "Shears",
                "FlintAndSteel", "Bucket", "Spyglass", "Brush")) {
            return CAT_TOOLS;
        }

        // === Food: component-based detection ===
        if (stack.has(DataComponents.FOOD)) return CAT_FOOD;

        // === Drinks & brewing (no universal tag) ===
        if (containsAny(className, "Potion", "HoneyBottle", "MilkBucket")) {
            return CAT_FOOD;
        }

        // === Spawn eggs ===
        if (className.contains("SpawnEgg")) return CAT_SPAWN_EGGS;

        // === BlockItem-based categorization ===
        if (stack.getItem() instanceof BlockItem blockItem) {
            // Block items are classified by their block's class name, not the item's.
            String blockName = blockItem.getBlock().getClass().getSimpleName();

            // Redstone blocks
            if (containsAny(blockName, "RedstoneWire", "RedstoneTorch",
                    "Repeater", "Comparator", "GateBlock", "Dispenser",
                    "Dropper", "Piston", "Observer", "Hopper", "Lever",
                    "Button", "PressurePlate", "Tripwire", "Target",
                    "DaylightDetector")) {
                return CAT_REDSTONE;
            }

            // Natural blocks: item tags and block name keywords
            if (stack.is(ItemTags.LOGS) || stack.is(ItemTags.DIRT) ||
                stack.is(ItemTags.SAND) || stack.is(ItemTags.LEAVES) ||
                stack.is(ItemTags.SAPLINGS) ||
                blockName.contains("Plant") || blockName.contains("Flower") ||
                blockName.contains("Grass") || blockName.contains("Vine")) {
                return CAT_NATURAL;
            }

            // Functional blocks
            if (containsAny(blockName, "CraftingTable", "Furnace", "Smoker",
                    "BlastFurnace", "Anvil", "Grindstone", "Stonecutter",
                    "Loom", "CartographyTable", "SmithingTable",
                    "FletchingTable", "BrewingStand", "EnchantingTable",
                    "Beacon", "Barrel", "Chest", "ShulkerBox",
                    "Campfire", "Torch", "Lantern")) {
                return CAT_FUNCTIONAL;
            }

            // Default building
            return CAT_BUILDING;
        }

        // === Catch-all: ingredients ===
        return CAT_INGREDIENTS;
    }

    /**
     * Returns true on the first keyword found and false when none is given.
     */
    private static boolean containsAny(String text, String... keywords) {
        for (String kw : keywords) {
            if (text.contains(kw)) return true;
        }
        return false;
    }
}
