// Stand-in for Minecraft's MultiPlayerGameMode: clicks the open menu at once.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player player) {
        if (containerId == player.containerMenu.containerId) player.containerMenu.clicked(slotId, button, clickType, player);
    }
}
