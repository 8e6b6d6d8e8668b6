package renvolia.mc.tweak;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

/**
 * A click handler on a container screen; true when it consumed the click.
 */
public interface MouseTweakModule {
    boolean onMouseClicked(AbstractContainerScreen<?> screen, Slot slot, int button, boolean isShift);
}
