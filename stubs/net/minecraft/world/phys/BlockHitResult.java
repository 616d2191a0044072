// Stand-in for Minecraft: the click location is not used here.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Object getLocation, Direction getDirection, BlockPos getBlockPos, boolean isInside) {
    public BlockHitResult withPosition(BlockPos pos) { return new BlockHitResult(getLocation, getDirection, pos, isInside); }
}
