package renvolia.mc;

import java.util.HashSet;
import java.util.Set;

// The locked player-inventory slots, by container slot index
public final class LockManager {
    private static final Set<Integer> PLAYER_LOCKED_SLOTS = new HashSet<>();

    private LockManager() {}

    public static Set<Integer> getPlayerLockedSlots() {
        return PLAYER_LOCKED_SLOTS;
    }
}
