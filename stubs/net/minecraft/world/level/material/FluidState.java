// Stand-in for Minecraft 1.21.1's FluidState: the console world holds no fluids, so every block's fluid is empty.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public boolean isEmpty() { return this == EMPTY; }
}
