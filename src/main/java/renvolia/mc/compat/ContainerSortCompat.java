/*
 * Describes an adapter that recognizes a container menu by its class and sorts it, reporting what
 * happened.
 */
package renvolia.mc.compat;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface ContainerSortCompat {
    String id();

    boolean matches(AbstractContainerMenu menu);

    SortResult sort(AbstractContainerMenu menu);

    enum SortResult {
        NOT_HANDLED,
        HANDLED,
        FAILED
    }
}
