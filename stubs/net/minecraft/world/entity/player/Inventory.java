// Stand-in for Minecraft's player Inventory: 0-8 hotbar, 9-35 main.
package net.minecraft.world.entity.player;

public class Inventory extends net.minecraft.world.SimpleContainer {
    private int selected;

    public Inventory() { super(36); }

    public int getSelectedSlot() { return selected; }

    public void setSelectedSlot(int slot) { selected = slot; }
}
