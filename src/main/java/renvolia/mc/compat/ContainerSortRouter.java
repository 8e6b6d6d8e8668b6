/*
 * Sorts the container open on the client's screen by handing its menu to the first adapter that
 * recognizes it. It returns NOT_HANDLED when there is no player, screen or menu, or when no
 * adapter matches, so the caller can fall back. Once an adapter matches, the result is either
 * HANDLED or FAILED.
 */
package renvolia.mc.compat;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ContainerSortRouter {
    private static final Logger logger = LoggerFactory.getLogger("renvolia");
    private static final List<ContainerSortCompat> COMPATS = List.of(new SophisticatedStorageCompat());

    private ContainerSortRouter() {}

    public static ContainerSortCompat.SortResult trySortCurrentContainer() {
        Minecraft client = Minecraft.getInstance();
        Player player = client.player;
        if (player == null || client.screen == null) {
            return ContainerSortCompat.SortResult.NOT_HANDLED;
        }

        AbstractContainerMenu menu = player.containerMenu;
        if (menu == null) {
            return ContainerSortCompat.SortResult.NOT_HANDLED;
        }

        // A matching adapter ends the search whatever its outcome, so later adapters are never
        // tried for the same menu.
        for (ContainerSortCompat compat : COMPATS) {
            if (!compat.matches(menu)) {
                continue;
            }

            ContainerSortCompat.SortResult result = compat.sort(menu);
            if (result == ContainerSortCompat.SortResult.HANDLED) {
                logger.info("[RenvoLia] Routed sort to {}.", compat.id());
            } else {
                // Both FAILED and NOT_HANDLED from the adapter are logged here as a warning.
                logger.warn("[RenvoLia] {} matched the current container but could not sort it.", compat.id());
            }
            // A matching compat that did not handle the sort counts as a failure
            return result == ContainerSortCompat.SortResult.NOT_HANDLED ? ContainerSortCompat.SortResult.FAILED : result;
        }

        return ContainerSortCompat.SortResult.NOT_HANDLED;
    }
}
