// Stand-in for Minecraft 1.21.1's HolderLookup: only its Provider type, which block entities are handed when they save and load.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
