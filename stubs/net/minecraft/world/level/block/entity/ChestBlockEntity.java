// Stand-in for Minecraft: keeps what was put in it, as text, under Items.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity {
    public List<String> items = new ArrayList<>();

    public ChestBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.CHEST, pos, state); }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { tag.putString("Items", String.join(";", items)); }
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { items = new ArrayList<>(List.of(tag.getString("Items").split(";"))); }
}
