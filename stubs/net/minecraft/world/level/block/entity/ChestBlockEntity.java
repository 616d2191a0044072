// Stand-in for Minecraft: keeps how often it was opened.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity {
    public int openCount;

    public ChestBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.CHEST, pos, state); }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { tag.putInt("OpenCount", openCount); }
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { openCount = tag.getInt("OpenCount"); }
}
