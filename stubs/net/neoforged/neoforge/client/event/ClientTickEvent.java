// Stand-in for NeoForge's ClientTickEvent.
package net.neoforged.neoforge.client.event;

public class ClientTickEvent extends net.neoforged.bus.api.Event {
    public static class Post extends ClientTickEvent {
    }
}
