// Stand-in for Minecraft 1.21.1's Tag: what a CompoundTag or ListTag holds besides plain values.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
