// Stand-in for NeoForge's RegisterKeyMappingsEvent: a mapping is live once constructed.
package net.neoforged.neoforge.client.event;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
    public void register(net.minecraft.client.KeyMapping keyMapping) {
    }
}
