// Stand-in for the Minecraft client; Forge runtime names are the same state.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player, f_91074_;
    public MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public Screen screen, f_91080_;

    public Minecraft(LocalPlayer player) {
        instance = this;
        this.player = f_91074_ = player;
    }

    public static Minecraft getInstance() { return instance; }

    public static Minecraft m_91087_() { return instance; }

    public void setScreen(Screen screen) {
        this.screen = f_91080_ = screen;
        if (screen == null) return;
        screen.init(this);
        ScreenMouseEvents.renew();
        // After-init listeners always get a fixed 320 by 240 here, not the window's scaled size as
        // in the game.
        ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, 320, 240);
    }

    public void m_91152_(Screen screen) { setScreen(screen); }

    public com.mojang.blaze3d.platform.Window m_91268_() { return new com.mojang.blaze3d.platform.Window(); }
}
