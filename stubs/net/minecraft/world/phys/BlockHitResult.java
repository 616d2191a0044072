// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Vec3 getLocation, Direction getDirection, BlockPos getBlockPos, boolean isInside) {
    public BlockHitResult withPosition(BlockPos pos) { return new BlockHitResult(getLocation, getDirection, pos, isInside); }
}
