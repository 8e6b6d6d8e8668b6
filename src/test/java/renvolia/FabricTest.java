/*
 * Runs the mod under its Fabric start and checks sorting, slot locking and batch dropping through
 * typed launcher lines.
 */
package renvolia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class FabricTest extends StartTest {
    @Test
    void sortsAFullMainInventoryByCategoryMergingStacksOnceForTwoPresses() throws Exception {
        String[] items = {"pig_spawn_egg", "diamond", "bread", "hopper", "chest", "dirt", "stone 40", "arrow", "iron_pickaxe"};
        // Each of the nine items fills three of slots 9 to 35, so stone totals 120 and becomes 64
        // plus 56, while each unstackable pickaxe keeps its own slot.
        for (int i = 9; i < 36; i++) run("set " + i + " " + items[i % 9]);
        // The second press only sets the same flag again, so one plan runs. The sword put into
        // freed slot 30 afterwards stays there, showing no second sort. Hotbar slot 36 is outside
        // the sort.
        run("set 36 diamond", "press r", "press r", "tick 20", "set 30 iron_sword", "tick 20");
        assertEquals("9:iron_pickaxe 1, 10:iron_pickaxe 1, 11:iron_pickaxe 1, 12:arrow 3, 13:stone 64, 14:stone 56, "
                + "15:dirt 3, 16:chest 3, 17:hopper 3, 18:bread 3, 19:diamond 3, 20:pig_spawn_egg 3, 30:iron_sword 1, 36:diamond 1", slots());
    }

    @Test
    void lockedSlotIsLeftBySortUntilUnlocked() throws Exception {
        // Left alt is the lock key here: with 12 locked the sort sees only slot 9, and after
        // unlocking stone is sorted ahead of diamond.
        run("set 9 diamond", "set 12 stone", "open inventory", "hold lalt", "click 12", "release lalt", "press r", "tick");
        assertEquals("9:diamond 1, 12:stone 1", slots());
        run("hold lalt", "click 12", "release lalt", "press r", "tick");
        assertEquals("9:stone 1, 10:diamond 1", slots());
    }

    @Test
    void batchDropThrowsEveryMatchingUnlockedStack() throws Exception {
        // Slot 20 is locked, so capslock plus a click on 9 throws the stone in 9 and hotbar slot
        // 37 and leaves 20.
        run("set 9 stone 10", "set 20 stone 5", "set 37 stone", "set 15 diamond", "open inventory",
                "hold lalt", "click 20", "release lalt", "hold capslock", "click 9", "release capslock");
        assertEquals("15:diamond 1, 20:stone 5", slots());
        assertEquals("[stone 10, stone 1]", Minecraft.getInstance().player.thrown.toString());
    }
}
