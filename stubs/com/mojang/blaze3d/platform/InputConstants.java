// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final int KEY_B = 66, KEY_I = 73, KEY_R = 82, KEY_V = 86, KEY_CAPSLOCK = 280, KEY_LALT = 342;

    /**
     * Minecraft's own Type also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}
