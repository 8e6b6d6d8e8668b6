package renvolia.sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages a queue of click actions to execute during sorting.
 * Pure Java — no Minecraft dependencies.
 */
public final class ClickQueue {

    private static final List<ClickAction> QUEUE = new ArrayList<>();

    private ClickQueue() {}

    public static void enqueue(ClickAction action) {
        QUEUE.add(action);
    }

    public static void enqueue(List<ClickAction> actions) {
        QUEUE.addAll(actions);
    }

    public static boolean hasNext() {
        return !QUEUE.isEmpty();
    }

    public static ClickAction dequeue() {
        // Returns null instead of throwing, so callers must check hasNext or null.
        if (QUEUE.isEmpty()) return null;
        // Removing index 0 keeps first-in, first-out order.
        return QUEUE.remove(0);
    }

    public static void clear() {
        QUEUE.clear();
    }
}
