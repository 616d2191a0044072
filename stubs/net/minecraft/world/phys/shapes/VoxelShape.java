// Stand-in for Minecraft 1.21.1's VoxelShape: here only whether a block's shape is empty or its full cube.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    private final boolean empty;

    VoxelShape(boolean empty) { this.empty = empty; }

    public boolean isEmpty() { return empty; }
}
