// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Holds compounds only, unlike Minecraft.
 */
public class ListTag extends ArrayList<CompoundTag> {
    public CompoundTag getCompound(int index) { return get(index); }

    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
