// Stand-in for Minecraft 1.21.1's ChestBlockEntity: keeps the stacks put into it as Items.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity {
    private ListTag items = new ListTag();

    public ChestBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.CHEST, pos, state); }

    public void addItem(ItemStack stack) {
        CompoundTag item = new CompoundTag();
        item.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        item.putInt("count", stack.getCount());
        items.add(item);
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { tag.put("Items", items.copy()); }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { items = tag.getList("Items", 10).copy(); }
}
