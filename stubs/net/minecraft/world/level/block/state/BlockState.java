// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    public boolean is(Block block) { return getBlock == block; }
    /**
     * Only plain air counts; Minecraft also counts cave air and void air.
     */
    public boolean isAir() { return getBlock == Blocks.AIR; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    public Set<Property<?>> getProperties() { return values.keySet(); }
    public boolean canBeReplaced() { return getBlock.properties.replaceable; }
    public boolean canBeReplaced(BlockPlaceContext context) { return canBeReplaced(); }
    public Optional<?> getFluidState() { return Optional.empty(); } // the world has no fluids
    public BlockState rotate(Rotation rotation) { return getBlock.rotate(this, rotation); }
    public String toString() { return BuiltInRegistries.BLOCK.getKey(getBlock) + (values.isEmpty() ? "" : values.toString().replace('{', '[').replace('}', ']')); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!hasProperty(property)) throw new IllegalArgumentException(this + " has no property " + property.getName());
        return (T) values.get(property);
    }

    /**
     * Values outside the property's possible values are accepted, which Minecraft rejects, and
     * each call makes a new state rather than a shared one.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        getValue(property); // throws when the block has no such property
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return getBlock.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return getBlock.getCollisionShape(this, level, pos, null);
    }

    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        getBlock.onRemove(this, level, pos, newState, isMoving);
    }
}
