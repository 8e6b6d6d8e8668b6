// Stand-in for Minecraft's Window (a device): its GLFW handle.
package com.mojang.blaze3d.platform;

public final class Window {
    public long m_85439_() { return org.lwjgl.glfw.GLFW.glfwGetCurrentContext(); }
}
