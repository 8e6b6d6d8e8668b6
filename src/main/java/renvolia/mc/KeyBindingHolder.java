package renvolia.mc;

import net.minecraft.client.KeyMapping;

/**
 * The held keys that each loader's start hands over, polled by the mc.tweak classes.
 */
public final class KeyBindingHolder {
    public static KeyMapping lockKey;
    public static KeyMapping batchDropKey;
    public static KeyMapping depositMatchingKey;

    private KeyBindingHolder() {}

    public static boolean isLockKeyHeld() {
        return isHeld(lockKey);
    }

    public static boolean isBatchDropKeyHeld() {
        return isHeld(batchDropKey);
    }

    public static boolean isDepositMatchingKeyHeld() {
        return isHeld(depositMatchingKey);
    }

    // Fabric has no deposit-matching key.
    private static boolean isHeld(KeyMapping key) {
        return key != null && key.isDown();
    }
}
