/*
 * Base for a multi-block structure whose core block keeps a horizontal facing and lays out its
 * pieces from north-facing template offsets supplied by subclasses. rotate turns each offset by
 * the quarter turns from north to that facing and adds it to the core. The same offset lists drive
 * clearing roof pieces when the core goes and packing the whole structure into one item's custom
 * data.
 */
package com.caltaro.cobblemontents.tent.block;

import com.caltaro.cobblemontents.block.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

// A structure around a core block, from a template facing north (-Z)
public abstract class MyGeoBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    protected MyGeoBlock(BlockBehaviour.Properties props) {
        super(props);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    public abstract int getCoreHeight();

    /**
     * Entities inside this box, players excepted, are saved into the packed item and then removed.
     */
    public abstract AABB getEntityHitbox(BlockPos core);

    /**
     * Offsets from the core in the north-facing template, turned into world positions by
     * computeRoofPositions. A roof piece also reads this list to find its core.
     */
    protected abstract List<BlockPos> templateRoofOffsets();

    protected abstract List<BlockPos> templateInteriorOffsets();

    protected abstract BlockState refineDummyState(BlockState baseState, BlockPos offset, Direction facing);

    protected abstract Direction getPlacementFacing(LivingEntity placer);

    protected BlockState getDummyRoofState() {
        return ModBlocks.TENT_ROOF_BLOCK.get().defaultBlockState();
    }

    // --- Template rotation: the template's north side turns to face `facing` ---
    protected BlockPos rotate(BlockPos core, BlockPos offset, Direction facing) {
        // Facing east, the rotation is CLOCKWISE_90, which maps (x, y, z) to (-z, y, x). So the
        // offset (0, 5, -4), four blocks north, lands at (4, 5, 0), four blocks east of the core.
        return core.offset(offset.rotate(calculateRotation(Direction.NORTH, facing)));
    }

    protected Direction rotateDirection(Direction direction, Direction facing) {
        // Turns a template direction into a world one: with facing east, the template's NORTH
        // comes out EAST, and UP and DOWN stay as they are.
        return calculateRotation(Direction.NORTH, facing).rotate(direction);
    }

    // Horizontal directions count clockwise: the difference is in quarter turns
    protected Rotation calculateRotation(Direction from, Direction to) {
        // The 2D values are south 0, west 1, north 2, east 3, in the same order as
        // Rotation.values(). The & 3 keeps negative differences in range: north to west gives (1 -
        // 2) & 3 = 3, COUNTERCLOCKWISE_90, and north to south gives 2, a half turn.
        return Rotation.values()[(to.get2DDataValue() - from.get2DDataValue()) & 3];
    }

    public List<BlockPos> computeRoofPositions(BlockPos core, Direction facing) {
        return templateRoofOffsets().stream().map(offset -> rotate(core, offset, facing)).toList();
    }

    public List<BlockPos> computeInteriorPositions(BlockPos core, Direction facing) {
        return templateInteriorOffsets().stream().map(offset -> rotate(core, offset, facing)).toList();
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only on the server, and only when the block itself is replaced rather than just its
        // state. Positions come from the old state's facing.
        if (!level.isClientSide && state.getBlock() != newState.getBlock()) {
            for (BlockPos partPos : computeRoofPositions(pos, state.getValue(FACING))) {
                // Only spaces still holding a roof piece are cleared, so a block put in one of
                // those spaces stays, as the break test checks.
                if (level.getBlockState(partPos).getBlock() instanceof TentRoofBlock) {
                    level.removeBlock(partPos, false);
                }
            }
        }
        // The parent call removes the core's block entity once the block changes.
        super.onRemove(state, level, pos, newState, isMoving);
    }

    // --- Pack up into one item, in the form setPlacedBy reads ---
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only reports success; every removal and the item happen on the server.
        if (level.isClientSide) return InteractionResult.SUCCESS;

        Direction facing = state.getValue(FACING);
        CompoundTag tag = new CompoundTag();
        if (level.getBlockEntity(pos) instanceof CobblemonTentBlockEntity tent) {
            tag.putInt("TentColor", tent.getColor());
        }
        tag.putString("OriginalFacing", facing.getName());

        ListTag interiorList = new ListTag();
        List<BlockPos> contents = new ArrayList<>();
        for (BlockPos offset : templateInteriorOffsets()) {
            // Offsets are saved unturned while the blocks are read at their turned world
            // positions, so the saved layout does not depend on this facing.
            BlockPos worldPos = rotate(pos, offset, facing);
            if (level.getBlockState(worldPos).isAir()) continue;
            CompoundTag blockTag = new CompoundTag();
            blockTag.putIntArray("Offset", new int[]{offset.getX(), offset.getY(), offset.getZ()});
            blockTag.put("State", NbtUtils.writeBlockState(level.getBlockState(worldPos)));
            BlockEntity be = level.getBlockEntity(worldPos);
            // Saved without id or position, so only the block entity's own data goes into the tag.
            if (be != null) blockTag.put("NBT", be.saveWithoutMetadata(level.registryAccess()));
            interiorList.add(blockTag);
            contents.add(worldPos);
        }
        tag.put("InteriorData", interiorList);

        // Players are never packed
        List<Entity> entities = level.getEntities(null, getEntityHitbox(pos)).stream()
                .filter(entity -> !(entity instanceof Player)).toList();
        ListTag entityList = new ListTag();
        for (Entity entity : entities) {
            CompoundTag entityTag = new CompoundTag();
            entity.saveAsPassenger(entityTag);
            CompoundTag storedEntity = new CompoundTag();
            storedEntity.put("EntityTag", entityTag);
            // These offsets are in world axes, not turned back to the template. X and Z are
            // measured from the core's block centre, and Y from its base: an entity at x = 3.5
            // over a core at x = 2 stores relX 1.0.
            storedEntity.putDouble("relX", entity.getX() - (pos.getX() + 0.5));
            storedEntity.putDouble("relY", entity.getY() - pos.getY());
            storedEntity.putDouble("relZ", entity.getZ() - (pos.getZ() + 0.5));
            entityList.add(storedEntity);
        }
        tag.put("EntityData", entityList);

        // Contents go without drops (block entities first); the core takes roof, walls and floor
        for (BlockPos worldPos : contents) {
            // The block entity goes first, so a container being removed finds no block entity to
            // drop items from, and its saved contents are not spilled into the world as well.
            level.removeBlockEntity(worldPos);
            level.removeBlock(worldPos, false);
        }
        entities.forEach(Entity::discard);
        level.removeBlock(pos, false);

        ItemStack packed = new ItemStack(asItem());
        packed.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        // With a full inventory the item is dropped at the player instead.
        if (!player.addItem(packed)) player.drop(packed, false);
        return InteractionResult.CONSUME;
    }
}
