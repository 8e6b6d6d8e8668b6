/*
 * Creates six keyboard key mappings in one shared category during the key-mapping registration
 * event and keeps them in public static fields. ClientEvents drains presses from the sort and
 * config fields each tick. The lock, batch-drop and deposit-matching mappings are also copied into
 * KeyBindingHolder so code under mc.tweak can poll whether they are held. Every field is null
 * until onRegisterKeyMappings runs, so readers must run after registration.
 */
package renvolia.neoforge;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import renvolia.mc.KeyBindingHolder;

public class RenvoLiaKeybindings {

    /**
     * Assigned only in onRegisterKeyMappings; it has no other initial value.
     */
    public static KeyMapping sortKey;
    public static KeyMapping configKey;
    public static KeyMapping lockKey;
    public static KeyMapping batchDropKey;
    public static KeyMapping blockContainerKey;
    public static KeyMapping depositMatchingKey;

    /**
     * All six mappings use this single category, keyed by the renvolia namespace and path, so they
     * are listed together in the controls screen.
     */
    private static final KeyMapping.Category SORT_CATEGORY =
            new KeyMapping.Category(Identifier.fromNamespaceAndPath("renvolia", "renvolia"));

    /**
     * Each mapping gets a translation key for its label, the KEYSYM keyboard input type and a
     * default key, and is then passed to event.register.
     */
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        sortKey = new KeyMapping("key.renvolia.sort",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_R,   // Default: 'R'
                SORT_CATEGORY);
        event.register(sortKey);

        configKey = new KeyMapping("key.renvolia.config",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_I,   // Default: 'I'
                SORT_CATEGORY);
        event.register(configKey);

        lockKey = new KeyMapping("key.renvolia.lock",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_LALT,   // Default: 'L Alt' (hold)
                SORT_CATEGORY);
        event.register(lockKey);

        batchDropKey = new KeyMapping("key.renvolia.batchdrop",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_CAPSLOCK,   // Default: 'Caps Lock' (hold)
                SORT_CATEGORY);
        event.register(batchDropKey);

        blockContainerKey = new KeyMapping("key.renvolia.block_container",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_B,   // Default: 'B'
                SORT_CATEGORY);
        event.register(blockContainerKey);

        depositMatchingKey = new KeyMapping("key.renvolia.deposit_matching",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_V,   // Default: 'V' (hold)
                SORT_CATEGORY);
        event.register(depositMatchingKey);

        // Wire up the shared holder so core mc.tweak classes can poll held state
        KeyBindingHolder.lockKey = lockKey;
        // Only these three mappings are mirrored; sortKey, configKey and blockContainerKey are
        // reached only through this class's fields.
        KeyBindingHolder.batchDropKey = batchDropKey;
        KeyBindingHolder.depositMatchingKey = depositMatchingKey;
    }
}
