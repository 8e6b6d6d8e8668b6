// Stand-in for Forge's ScreenEvent: its nested events are those of NeoForge's stand-in.
package net.minecraftforge.client.event;

public abstract class ScreenEvent extends net.neoforged.neoforge.client.event.ScreenEvent {
}
