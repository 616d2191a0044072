// Stand-in for Minecraft.
package net.minecraft.nbt;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class NbtUtils {
    public static CompoundTag writeBlockState(BlockState state) {
        CompoundTag tag = new CompoundTag(), properties = new CompoundTag();
        tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        for (Property<?> p : state.getProperties()) properties.putString(p.getName(), String.valueOf(state.getValue(p)));
        // Properties is written even when empty; Minecraft leaves it out for a block without
        // properties.
        tag.put("Properties", properties);
        return tag;
    }

    public static BlockState readBlockState(Registry<Block> blocks, CompoundTag tag) {
        Block block = blocks.get(ResourceLocation.parse(tag.getString("Name")));
        BlockState state = (block == null ? Blocks.AIR : block).defaultBlockState();
        for (Property<?> p : state.getProperties()) state = with(state, p, tag.getCompound("Properties").getString(p.getName()));
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String name) {
        return property.getValue(name).map(value -> state.setValue(property, value)).orElse(state);
    }
}
