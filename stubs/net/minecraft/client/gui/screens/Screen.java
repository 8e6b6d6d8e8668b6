// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class Screen {
    protected Minecraft minecraft;
    public final List<Button> renderables = new ArrayList<>();

    protected Screen(Component title) {
    }

    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        renderables.clear();
        init();
    }

    protected void init() {
    }

    protected void addRenderableWidget(Button widget) { renderables.add(widget); }

    public void mouseClicked(double x, double y, int button) {
    }

    /**
     * Only left shift counts here; the game's check also accepts right shift.
     */
    public static boolean hasShiftDown() { return GLFW.glfwGetKey(GLFW.glfwGetCurrentContext(), GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS; }
}
