// Stand-in for Minecraft 1.21.1's HolderGetter: looks a registered value up by its id.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public interface HolderGetter<T> {
    @Nullable T get(ResourceLocation id);
}
