// Stand-in for NeoForge's event buses: the mod bus, or the game bus, which refuses mod-bus events as the real one does.
package net.neoforged.bus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.neoforged.fml.event.IModBusEvent;

public class IEventBus {
    private final boolean modBus;
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public IEventBus(boolean modBus) { this.modBus = modBus; }

    // A class's static @SubscribeEvent methods
    public void register(Object target) {
        // Only classes are accepted; NeoForge also takes an object and registers its instance
        // methods.
        for (Method method : ((Class<?>) target).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            });
        }
    }

    public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
        if (!modBus && IModBusEvent.class.isAssignableFrom(eventType)) throw new IllegalArgumentException("Mod-bus event on the game bus: " + eventType.getName());
        listeners.add(event -> { if (eventType.isInstance(event)) listener.accept(eventType.cast(event)); });
    }

    /**
     * Returns nothing, where NeoForge returns the event.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
