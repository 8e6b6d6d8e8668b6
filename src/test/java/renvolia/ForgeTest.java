/*
 * Runs the mod under its Forge start. It checks the config screen's round trip through the
 * properties file and the auto-replace refill.
 */
package renvolia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.junit.jupiter.api.Test;

import renvolia.mc.config.ConfigScreen;
import renvolia.mc.config.RenvoLiaConfig;

class ForgeTest extends StartTest {
    @Test
    void configScreenTogglesSavesAndReadsBackRequireZ() throws Exception {
        Path file = gameDir.resolve("config/renvolia.properties");
        // The start's init found no file and wrote the defaults.
        assertEquals("requireZForConfig=false\n", Files.readString(file));
        run("open chest", "press i", "tick", "button Require", "button Done");
        assertInstanceOf(AbstractContainerScreen.class, Minecraft.getInstance().screen);
        assertEquals("requireZForConfig=true\n", Files.readString(file));

        RenvoLiaConfig.requireZForConfig = false;
        // Clearing the field first proves the true comes back from the file.
        RenvoLiaConfig.init(file.getParent());
        run("close", "press i", "tick");
        assertNull(Minecraft.getInstance().screen);
        run("hold z", "press i", "tick", "release z");
        assertInstanceOf(ConfigScreen.class, Minecraft.getInstance().screen);
        // Turns the setting off and saves it again, as the class's tests share one game folder.
        run("button Require", "button Done");
    }

    @Test
    void autoReplaceRefillsTheEmptiedHotbarSlot() throws Exception {
        // Hotbar slot 36 is container slot 0; eating its one bread empties it, and the next tick
        // swaps in the bread 10 from slot 20.
        run("set 36 bread", "set 20 bread 10", "select 0", "use", "tick");
        assertEquals("36:bread 10", slots());
    }

    @Test
    void autoReplaceMovesNothingWithoutAMatchOrAfterSwitchingSlots() throws Exception {
        // Slot 1's bread runs out with only diamond to match, so nothing moves. Moving from
        // stone-holding slot 2 to empty slot 3 is a slot switch, not an emptied stack.
        run("set 37 bread", "set 20 diamond", "select 1", "use", "tick", "set 38 stone", "set 21 stone", "select 2", "tick", "select 3", "tick");
        assertEquals("20:diamond 1, 21:stone 1, 38:stone 1", slots());
    }
}
