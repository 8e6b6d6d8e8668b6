// Stand-in for Minecraft's KeyMapping: mappings kept by name; set() is the game's key handler.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private static final Map<String, KeyMapping> ALL = new HashMap<>();
    private final int key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.key = key;
        ALL.put(name, this);
    }

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this(name, type, key, ""); }

    /**
     * Counts a press on each up-to-down change here, while the game's set() only stores the held
     * state and click() counts presses.
     */
    public static void set(int key, boolean down) {
        for (KeyMapping mapping : ALL.values()) {
            if (mapping.key != key) continue;
            if (down && !mapping.down) mapping.clickCount++;
            mapping.down = down;
        }
    }

    public boolean isDown() { return down; }

    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }

    public boolean m_90859_() { return consumeClick(); }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
