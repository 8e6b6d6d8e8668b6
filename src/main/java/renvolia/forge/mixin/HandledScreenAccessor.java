/*
 * Mixin invoker exposing AbstractContainerScreen's findSlot: cast a container screen to this
 * interface to get the Slot under screen coordinates.
 */
package renvolia.forge.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractContainerScreen.class)
public interface HandledScreenAccessor {
    @Invoker("findSlot")
    Slot invokeGetSlotAt(double x, double y);
}
