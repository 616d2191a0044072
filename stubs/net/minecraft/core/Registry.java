// Stand-in for Minecraft: asLookup hands the registry itself.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    /**
     * A repeated id silently replaces the old entry here; Minecraft's registries throw on a
     * duplicate key.
     */
    public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); byValue.put(value, id); return value; }

    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public Registry<T> asLookup() { return this; }
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
