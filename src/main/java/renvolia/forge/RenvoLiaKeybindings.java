/*
 * Builds six KeyMappings in one category when Forge fires RegisterKeyMappingsEvent and stores each
 * in a public static field. Three of them are handed on to KeyBindingHolder, and every field stays
 * null until that handler runs.
 */
package renvolia.forge;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

import renvolia.mc.KeyBindingHolder;

public class RenvoLiaKeybindings {
    /**
     * Category key shared by all six mappings, not only the sort one.
     */
    private static final String SORT_CATEGORY = "key.categories.renvolia";

    /**
     * Default R; ClientEvents turns each press into an InventoryScanner sort request.
     */
    public static KeyMapping sortKey;
    /**
     * Default I; opens the config screen, optionally only while Z is held.
     */
    public static KeyMapping configKey;
    public static KeyMapping lockKey;
    public static KeyMapping batchDropKey;
    /**
     * Registered like the others but not copied into KeyBindingHolder.
     */
    public static KeyMapping blockContainerKey;
    public static KeyMapping depositMatchingKey;

    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // The first string is the translation key and the GLFW constant only the default key;
        // players can rebind it.
        sortKey = new KeyMapping(
                "key.renvolia.sort",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_R,
                SORT_CATEGORY
        );
        event.register(sortKey);

        configKey = new KeyMapping(
                "key.renvolia.config",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_I,
                SORT_CATEGORY
        );
        event.register(configKey);

        lockKey = new KeyMapping(
                "key.renvolia.lock",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_LEFT_ALT,
                SORT_CATEGORY
        );
        event.register(lockKey);

        batchDropKey = new KeyMapping(
                "key.renvolia.batchdrop",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_CAPS_LOCK,
                SORT_CATEGORY
        );
        event.register(batchDropKey);

        blockContainerKey = new KeyMapping(
                "key.renvolia.block_container",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_B,
                SORT_CATEGORY
        );
        event.register(blockContainerKey);

        depositMatchingKey = new KeyMapping(
                "key.renvolia.deposit_matching",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_V,
                SORT_CATEGORY
        );
        event.register(depositMatchingKey);

        // The same instances are shared, so rebinding in the controls menu also changes what
        // KeyBindingHolder holds.
        KeyBindingHolder.lockKey = lockKey;
        KeyBindingHolder.batchDropKey = batchDropKey;
        KeyBindingHolder.depositMatchingKey = depositMatchingKey;
    }
}
