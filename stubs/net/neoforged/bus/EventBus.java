// Stand-in for NeoForge 21.1's event bus: the mod bus, or the game bus, which refuses mod-bus events (IModBusEvent) as the real one does.
package net.neoforged.bus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.IModBusEvent;

public class EventBus implements IEventBus {
    private final boolean modBus;
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public EventBus(boolean modBus) { this.modBus = modBus; }

    // Subscribes the static @SubscribeEvent methods of a class
    @Override
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        for (Method method : ((Class<?>) target).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                });
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        if (!modBus && IModBusEvent.class.isAssignableFrom(eventType)) {
            throw new IllegalArgumentException("The game bus takes no mod-bus event: " + eventType.getName()
                    + " belongs on the mod bus");
        }
        listeners.add(event -> {
            if (eventType.isInstance(event)) listener.accept(eventType.cast(event));
        });
    }

    @Override
    public <T extends Event> T post(T event) {
        listeners.forEach(listener -> listener.accept(event));
        return event;
    }
}
