// Stand-in for Minecraft's AbstractContainerScreen: a slot click is PICKUP, or QUICK_MOVE with shift.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements renvolia.forge.mixin.HandledScreenAccessor {
    protected final T menu;

    public AbstractContainerScreen(T menu) {
        super(null);
        this.menu = menu;
    }

    private Slot findSlot(double x, double y) {
        return menu.slots.stream().filter(s -> x >= s.x && x < s.x + 16 && y >= s.y && y < s.y + 16).findFirst().orElse(null);
    }

    // The mod's accessor, as the applied mixin would add it
    @Override
    public Slot invokeGetSlotAt(double x, double y) { return findSlot(x, y); }

    /**
     * Any button sends PICKUP, or QUICK_MOVE with shift held; the game also handles drags, hotbar
     * swaps, throws and double clicks.
     */
    @Override
    public void mouseClicked(double x, double y, int button) {
        Slot slot = findSlot(x, y);
        if (slot != null) minecraft.gameMode.handleInventoryMouseClick(menu.containerId, slot.index, button,
                hasShiftDown() ? ClickType.QUICK_MOVE : ClickType.PICKUP, minecraft.player);
    }
}
