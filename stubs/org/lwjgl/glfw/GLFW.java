// Stand-in for GLFW (a device): the launcher sets the keys held.
package org.lwjgl.glfw;

import java.util.HashSet;
import java.util.Set;

public final class GLFW {
    public static final int GLFW_PRESS = 1, GLFW_KEY_B = 66, GLFW_KEY_I = 73, GLFW_KEY_R = 82, GLFW_KEY_V = 86,
            GLFW_KEY_Z = 90, GLFW_KEY_CAPS_LOCK = 280, GLFW_KEY_LEFT_SHIFT = 340, GLFW_KEY_LEFT_ALT = 342;
    public static final Set<Integer> KEYS_DOWN = new HashSet<>();

    public static long glfwGetCurrentContext() { return 1L; }

    /**
     * The window argument is ignored; real GLFW reads that window's key state.
     */
    public static int glfwGetKey(long window, int key) { return KEYS_DOWN.contains(key) ? GLFW_PRESS : 0; }
}
