// Stand-in for Minecraft: a flat world, ground to y=63; sounds are printed.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    /**
     * Fixed to the server side; a Minecraft level may also be a client one.
     */
    public final boolean isClientSide = false;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, (pos.getY() > 63 ? Blocks.AIR : Blocks.GRASS_BLOCK).defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    // As in the game: the old state's onRemove, then block entities follow the block
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        old.onRemove(this, pos, state, false);
        if (!old.is(state.getBlock())) removeBlockEntity(pos);
        if (state.getBlock() instanceof EntityBlock block) blockEntities.computeIfAbsent(pos, p -> block.newBlockEntity(p, state)).setLevel(this);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
    public void updateNeighborsAt(BlockPos pos, Block block) {} // no block here has neighbour updates
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {} // no separate client
    public HolderLookup.Provider registryAccess() { return null; } // no lookup is needed here
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.println("sound " + sound.getLocation() + " at " + pos); }

    public List<Entity> getEntities(Entity except, AABB box) {
        entities.removeIf(Entity::isRemoved);
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box)).toList();
    }
}
