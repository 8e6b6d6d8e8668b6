/*
 * Toggles the clicked player-inventory slot's container index in LockManager's shared set and
 * consumes the click; clicks on slots of other containers pass on. Hotbar indexes 0 to 8 can be
 * locked too, though the sort only looks at 9 to 35.
 */
package renvolia.mc.tweak;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.Slot;

import renvolia.mc.KeyBindingHolder;
import renvolia.mc.LockManager;

/**
 * Lock key + left click on a player-inventory slot: locks or unlocks it.
 */
public class SlotLockTweak implements MouseTweakModule {
    @Override
    public boolean onMouseClicked(AbstractContainerScreen<?> screen, Slot slot, int button, boolean isShift) {
        if (slot == null || button != 0 || !KeyBindingHolder.isLockKeyHeld()) return false;

        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null || slot.container != player.getInventory()) return false;

        Set<Integer> locked = LockManager.getPlayerLockedSlots();
        // remove returns false when the index was absent, so one call unlocks a locked slot or
        // else locks it.
        if (!locked.remove(slot.getContainerSlot())) locked.add(slot.getContainerSlot());
        return true;
    }
}
