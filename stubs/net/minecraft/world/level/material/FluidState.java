// Stand-in for Minecraft: the console world has no fluids, so every fluid state is empty.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public boolean isEmpty() { return this == EMPTY; }
}
