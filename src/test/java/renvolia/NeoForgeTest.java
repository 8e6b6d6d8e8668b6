/*
 * Runs the mod under its NeoForge start. It checks chest sorting, the storage sort route,
 * deposit-matching on a double click and the shift-drag quick move.
 */
package renvolia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase;

import org.junit.jupiter.api.Test;

class NeoForgeTest extends StartTest {
    @Test
    void sortsTheChestButNotThePlayerSlots() throws Exception {
        // Chest slots come first and player slots start at 27. The two stones merge into slot 0,
        // and player slots 27 and 28 keep their items.
        run("open chest", "set 0 diamond", "set 1 stone", "set 2 milk_bucket", "set 3 stone", "set 27 diamond", "set 28 bread", "press r", "tick");
        assertEquals("0:stone 2, 1:milk_bucket 1, 2:diamond 1, 27:diamond 1, 28:bread 1", slots());
    }

    @Test
    void storageIsSortedByItsOwnSort() throws Exception {
        // The order comes from the storage menu's own sort, not from the generic plan.
        run("open storage", "set 0 stone", "set 2 diamond", "set 3 bread", "press r", "tick");
        assertEquals("0:bread 1, 1:diamond 1, 2:stone 1", slots());
    }

    @Test
    void storageWhoseSortFailsIsLeftAsItIs() throws Exception {
        LocalPlayer player = Minecraft.getInstance().player;
        // A storage menu whose sort throws; the expected slots show that neither it nor the
        // generic plan moved anything.
        player.containerMenu = new StorageContainerMenuBase(9, player.getInventory()) {
            @Override
            public void sort() {
                throw new IllegalStateException();
            }
        };
        Minecraft.getInstance().setScreen(new AbstractContainerScreen<>(player.containerMenu));
        run("set 0 stone", "set 2 diamond", "press r", "tick");
        assertEquals("0:stone 1, 2:diamond 1", slots());
    }

    @Test
    void depositMatchingOnADoubleClickMovesUnlockedMainStacksOfTheChestsItems() throws Exception {
        String before = "0:stone 5, 1:stone 1, 27:stone 10, 28:dirt 1, 29:stone 64, 30:stone 1, 54:stone 1";
        // Slot 30 is locked first. The 600 ms pause keeps the two clicks on 0 from counting as a
        // double click, so nothing moves until the second click on 1.
        run("open chest", "set 0 stone 5", "set 1 stone", "set 27 stone 10", "set 28 dirt", "set 29 stone 64", "set 30 stone",
                "set 54 stone", "hold lalt", "click 30", "release lalt", "hold v", "click 0", "sleep 600", "click 0", "click 1");
        assertEquals(before, slots());
        // Stone from unlocked main slots 27 and 29 joins the chest: 5 + 1 + 10 + 64 = 80 becomes
        // 64 and 16. Locked 30, hotbar slot 54 and the dirt, which the chest lacks, stay.
        run("click 1", "release v");
        assertEquals("0:stone 64, 1:stone 16, 28:dirt 1, 30:stone 1, 54:stone 1", slots());
    }

    @Test
    void shiftDragQuickMovesEachSlotCrossedOnce() throws Exception {
        // Diamond from 0 merges into 28 and bread from 1 goes to 27. Crossing 0 again moves
        // nothing more, and arrow from 30 lands in the emptied 0. The drag over 28 after the
        // button is up moves nothing.
        run("open storage", "set 0 diamond", "set 1 bread", "set 28 diamond", "set 30 arrow",
                "hold shift", "click 0", "drag 1", "drag 0", "drag 30", "up", "drag 28", "release shift");
        assertEquals("0:arrow 1, 27:bread 1, 28:diamond 2", slots());
    }
}
