// Stand-in for Forge's RegisterKeyMappingsEvent, as NeoForge's stand-in.
package net.minecraftforge.client.event;

public class RegisterKeyMappingsEvent extends net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent {
}
