// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

public class Shapes {
    public static VoxelShape empty() { return new VoxelShape(true); }
    public static VoxelShape block() { return new VoxelShape(false); }
}
