/*
 * Adapts menus from an optional storage mod without linking against it. Menus and slots are
 * recognized by walking their superclass chain for fixed class names, and sorting calls the mod's
 * public no-argument sort method by reflection. Both routers use one instance each, for sorting
 * and for shift-drag quick-moves.
 */
package renvolia.mc.compat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SophisticatedStorageCompat implements ContainerSortCompat, ContainerShiftDragCompat {
    private static final Logger logger = LoggerFactory.getLogger("renvolia");
    private static final String STORAGE_MENU_BASE_CLASS = "net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase";
    private static final String STORAGE_INVENTORY_SLOT_CLASS = "net.p3pp3rf1y.sophisticatedcore.common.gui.StorageInventorySlot";

    @Override
    public String id() {
        return "SophisticatedStorage";
    }

    @Override
    public boolean matches(AbstractContainerMenu menu) {
        return findClassInHierarchy(menu.getClass(), STORAGE_MENU_BASE_CLASS) != null;
    }

    @Override
    public ContainerSortCompat.SortResult sort(AbstractContainerMenu menu) {
        // The resolved base class, not the menu's own class, is where sort is looked up. A menu
        // outside that hierarchy yields NOT_HANDLED.
        Class<?> storageMenuBase = findClassInHierarchy(menu.getClass(), STORAGE_MENU_BASE_CLASS);
        if (storageMenuBase == null) {
            return ContainerSortCompat.SortResult.NOT_HANDLED;
        }

        try {
            // getMethod finds only a public sort with no parameters, declared on the base class or
            // inherited by it. Anything else lands in the FAILED branch.
            Method sortMethod = storageMenuBase.getMethod("sort");
            sortMethod.invoke(menu);
            return ContainerSortCompat.SortResult.HANDLED;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | SecurityException e) {
            logger.warn("[RenvoLia] Failed to call SophisticatedStorage sort().", e);
            return ContainerSortCompat.SortResult.FAILED;
        }
    }

    @Override
    public boolean canQuickMoveShiftDraggedSlot(AbstractContainerMenu menu, Player player, Slot slot) {
        // The slot must hold an item that the player is allowed to pick up.
        if (slot == null || slot.getItem().isEmpty() || !slot.mayPickup(player)) {
            return false;
        }

        // Accepts slots backed by the player's own inventory, compared by identity, or slots whose
        // class is or extends the mod's storage slot class. Other slots in the menu are skipped
        // during a drag.
        return slot.container == player.getInventory() || findClassInHierarchy(slot.getClass(), STORAGE_INVENTORY_SLOT_CLASS) != null;
    }

    // Matches by name so the optional mod need not be on the classpath
    private static Class<?> findClassInHierarchy(Class<?> clazz, String className) {
        // Only the superclass chain is compared by name, so interfaces never match. For a subclass
        // of the base, the loop returns the base class object once it reaches it.
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            if (className.equals(current.getName())) {
                return current;
            }
        }
        return null;
    }
}
