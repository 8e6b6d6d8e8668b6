/*
 * Shows a screen with two buttons, one to toggle the Z setting and one to leave. The toggle
 * changes only the static field, and the file is written when Done is pressed. Leaving the screen
 * any other way saves nothing. build is the only way in, since the constructor is private.
 */
package renvolia.mc.config;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Toggles the "require Z" setting; Done saves it and goes back to the screen that was open.
 */
public final class ConfigScreen extends Screen {
    private final Screen parent;

    private ConfigScreen(Screen parent) {
        super(Component.literal("RenvoLia"));
        this.parent = parent;
    }

    public static Screen build(Screen parent) {
        return new ConfigScreen(parent);
    }

    @Override
    protected void init() {
        addRenderableWidget(Button.builder(requireZLabel(), button -> {
            RenvoLiaConfig.requireZForConfig = !RenvoLiaConfig.requireZForConfig;
            // Relabels from the new value, so the label follows the field after each press.
            button.setMessage(requireZLabel());
        }).build());
        addRenderableWidget(Button.builder(Component.literal("Done"), button -> {
            RenvoLiaConfig.save();
            minecraft.setScreen(parent);
        }).build());
    }

    private static Component requireZLabel() {
        return Component.literal("Require Z: " + (RenvoLiaConfig.requireZForConfig ? "ON" : "OFF"));
    }
}
