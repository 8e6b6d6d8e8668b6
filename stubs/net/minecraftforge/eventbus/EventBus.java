// Stand-in for Forge's event bus: a net.neoforged:bus that also finds Forge's @SubscribeEvent.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;

public final class EventBus {
    private final IEventBus bus = BusBuilder.builder().build();

    public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }

    @SuppressWarnings("unchecked")
    public void register(Object target) {
        // Passing a Class registers nothing; Forge registers its static handlers.
        for (Method method : target.getClass().getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            bus.addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    // Forge rethrows the listener's exception unwrapped.
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    public <T extends Event> T post(T event) { return bus.post(event); }
}
