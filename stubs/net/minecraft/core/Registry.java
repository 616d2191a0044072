// Stand-in for Minecraft 1.21.1's Registry: values by id and ids by value.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public @Nullable T get(ResourceLocation id) { return byId.get(id); }
    public @Nullable ResourceLocation getKey(T value) { return byValue.get(value); }
    public HolderGetter<T> asLookup() { return this::get; }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
