// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.world.level.block.Rotation;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos offset(BlockPos o) { return offset(o.getX, o.getY, o.getZ); }
    public BlockPos relative(Direction d, int n) { return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n); }
    public BlockPos relative(Direction d) { return relative(d, 1); }
    public BlockPos above(int n) { return offset(0, n, 0); }
    public BlockPos above() { return above(1); }
    /**
     * Prints x y z, where Minecraft prints BlockPos{x=1, y=2, z=3}.
     */
    public String toString() { return getX + " " + getY + " " + getZ; }

    public BlockPos rotate(Rotation rotation) {
        return switch (rotation) {
            case NONE -> this;
            case CLOCKWISE_90 -> new BlockPos(-getZ, getY, getX);
            case CLOCKWISE_180 -> new BlockPos(-getX, getY, -getZ);
            case COUNTERCLOCKWISE_90 -> new BlockPos(getZ, getY, -getX);
        };
    }
}
