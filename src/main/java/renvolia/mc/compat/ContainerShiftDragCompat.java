/*
 * Describes an adapter that recognizes a container menu by its class and decides which slots a
 * shift-drag may quick-move.
 */
package renvolia.mc.compat;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public interface ContainerShiftDragCompat {
    String id();

    boolean matches(AbstractContainerMenu menu);

    boolean canQuickMoveShiftDraggedSlot(AbstractContainerMenu menu, Player player, Slot slot);
}
