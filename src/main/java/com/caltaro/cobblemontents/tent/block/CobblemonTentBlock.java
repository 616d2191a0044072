/*
 * Builds a multi-block tent around a core block. Placement lifts the core four blocks up, then
 * fills roof, wall and floor dummy blocks from offset templates turned to the placer's facing. It
 * then restores saved interior blocks and entities from the item's custom data. Removal clears the
 * floor dummies using the same footprint mask, clicking with an apricorn item recolors the block
 * entity, and an empty-hand click toggles the door and its doorway blocks. isFootprint,
 * isInnerFloorSpace and getRoofY define one octagonal 9x9 shape that placement, removal, the
 * templates and refineDummyState all share, so changing one helper changes every path.
 */
package com.caltaro.cobblemontents.tent.block;

import com.caltaro.cobblemontents.tent.util.ApricornColors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CobblemonTentBlock extends MyGeoBlock {

    public CobblemonTentBlock(BlockBehaviour.Properties props) {
        super(props);
    }


    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CobblemonTentBlockEntity(pos, state);
    }

    @Override
    public int getCoreHeight() {
        // The core sits this many blocks above the spot where the tent was placed, so template
        // offset y=-4 is the original placement height and y=-5 is the ground below it.
        return 4;
    }

    @Override
    public AABB getEntityHitbox(BlockPos pos) {
        // Spans template offsets -4..4 on x and z (the +5 max edge covers the whole block at +4)
        // and runs from four below the core up to the core's bottom face. It covers the walls and
        // interior but not the top roof layer at y=0; setPlacedBy uses it to decide which restored
        // entities spawn.
        return new AABB(pos.getX() - 4, pos.getY() - getCoreHeight(), pos.getZ() - 4, pos.getX() + 5, pos.getY(), pos.getZ() + 5);
    }

    @Override
    protected Direction getPlacementFacing(LivingEntity placer) {
        // The opposite of the placer's horizontal direction, so the tent faces back toward them;
        // NORTH when there is no living placer.
        return placer != null ? placer.getDirection().getOpposite() : Direction.NORTH;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Only the server builds the structure; clients receive the blocks through normal block
        // updates.
        if (level.isClientSide) return;

        Direction desired = getPlacementFacing(placer);
        state = state.setValue(FACING, desired);

        // Core is placed at the top level (y = coreHeight)
        BlockPos corePos = pos.above(getCoreHeight());

        // Remove the old block state first, then place the core higher up
        level.removeBlock(pos, false);
        // Flag 2 sends the change to clients without neighbor updates. The core must exist before
        // the dummies go in and before the block entity lookup at corePos further down.
        level.setBlock(corePos, state, 2);

        BlockState defaultDummyState = getDummyRoofState();

        // Each template offset is mapped to a world position around the core for the chosen
        // facing. refineDummyState picks the dummy variant from the unrotated template offset, so
        // each variant lands in the right place whatever the rotation.
        for (BlockPos offset : templateRoofOffsets()) {
            BlockPos worldPos = rotate(corePos, offset, desired);
            BlockState stateToPlace = refineDummyState(defaultDummyState, offset, desired);
            level.setBlockAndUpdate(worldPos, stateToPlace);
        }

        // Create floor dummy state
        BlockState floorState = getDummyRoofState().setValue(TentRoofBlock.IS_FLOOR, true);

        // Place floor blocks at y=-5 (one level below the interior floor at y=-4)
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                // This floor mask must match the one in onRemove. For example, (3,0) is interior,
                // (4,0) is a wall column and gets no floor, and (1,-4) is part of the three-block
                // doorway threshold.
                boolean shouldPlaceFloor = false;

                // Main interior space
                if (isInnerFloorSpace(x, z)) {
                    shouldPlaceFloor = true;
                }
                // Doorway threshold
                else if (z == -4 && Math.abs(x) <= 1) {
                    shouldPlaceFloor = true;
                }

                if (shouldPlaceFloor) {
                    // Offset y=-5 is one block below the original placement height, because the
                    // core sits four blocks above it.
                    BlockPos floorPos = rotate(corePos, new BlockPos(x, -5, z), desired);
                    BlockState existing = level.getBlockState(floorPos);

                    // Only overwrite empty, fluid, snow, or replaceable blocks
                    boolean isSoft = existing.isAir()
                            || !existing.getFluidState().isEmpty()
                            || existing.is(Blocks.SNOW)
                            || existing.canBeReplaced();

                    // Solid ground is left in place, so the floor only fills gaps. A replaceable
                    // block directly above, such as grass, is also removed so it doesn't stand
                    // inside the interior.
                    if (isSoft) {
                        // Clear the space above floor level
                        BlockPos aboveFloor = floorPos.above();
                        BlockState aboveState = level.getBlockState(aboveFloor);
                        if (!aboveState.isAir() && aboveState.canBeReplaced()) {
                            level.removeBlock(aboveFloor, false);
                        }

                        level.setBlockAndUpdate(floorPos, floorState);
                    }
                }
            }
        }

        // Handle item data (color, interior, etc.)
        if (stack.has(DataComponents.CUSTOM_DATA)) {
            CompoundTag tag = stack.get(DataComponents.CUSTOM_DATA).copyTag();

            BlockEntity be = level.getBlockEntity(corePos);
            // TentColor is the same key the block entity writes in saveAdditional, so a color
            // saved there can be carried back in through item data.
            if (be instanceof CobblemonTentBlockEntity tentBE && tag.contains("TentColor")) {
                tentBE.setColor(tag.getInt("TentColor"));
            }

            if (tag.contains("InteriorData")) {
                // Falls back to the new facing when OriginalFacing is missing or is not a
                // direction name.
                Direction originalFacing = Direction.byName(tag.getString("OriginalFacing"));
                if (originalFacing == null) originalFacing = desired;

                Rotation rot = calculateRotation(originalFacing, desired);

                // Type 10 selects the compound-tag entries of the list.
                ListTag interiorList = tag.getList("InteriorData", 10);
                List<BlockPos> placedInteriors = new ArrayList<>();
                Set<BlockPos> interiorOffsets = new HashSet<>(templateInteriorOffsets());

                // Restore Blocks
                for (int i = 0; i < interiorList.size(); i++) {
                    CompoundTag blockTag = interiorList.getCompound(i);
                    int[] off = blockTag.getIntArray("Offset");
                    if (off.length == 3) {
                        BlockPos relOffset = new BlockPos(off[0], off[1], off[2]);
                        // Entries outside the current interior template are skipped, so saved data
                        // cannot overwrite wall, roof or floor dummies.
                        if (!interiorOffsets.contains(relOffset)) continue;
                        BlockPos worldPos = rotate(corePos, relOffset, desired);

                        // Read state
                        BlockState intState = NbtUtils.readBlockState(
                                BuiltInRegistries.BLOCK.asLookup(),
                                blockTag.getCompound("State")
                        );
                        intState = intState.rotate(rot);

                        // Flags 2 and 16 send the block to clients and skip neighbor shape
                        // updates, so neighbors don't react to a half-restored interior; the loop
                        // below notifies them once everything is in place.
                        level.setBlock(worldPos, intState, 18);

                        placedInteriors.add(worldPos);

                        // Block entity data can only be loaded after setBlock has created the
                        // block entity at that spot.
                        if (blockTag.contains("NBT")) {
                            BlockEntity intBE = level.getBlockEntity(worldPos);
                            if (intBE != null) {
                                intBE.loadWithComponents(blockTag.getCompound("NBT"), level.registryAccess());
                            }
                        }
                    }
                }

                // Update Neighbors AFTER all blocks have been placed
                for (BlockPos p : placedInteriors) {
                    level.updateNeighborsAt(p, level.getBlockState(p).getBlock());
                }

                // Restore entities
                if (tag.contains("EntityData")) {
                    ListTag entityList = tag.getList("EntityData", 10);
                    for (int i = 0; i < entityList.size(); i++) {
                        CompoundTag storedEntity = entityList.getCompound(i);
                        CompoundTag entityData = storedEntity.getCompound("EntityTag");

                        double dx = storedEntity.getDouble("relX");
                        double dy = storedEntity.getDouble("relY");
                        double dz = storedEntity.getDouble("relZ");

                        // Apply rotation to offsets and yaw
                        double rx = dx;
                        double rz = dz;
                        float yawOffset = 0.0f;

                        // Turns the horizontal offset around the core's center column. For
                        // example, CLOCKWISE_90 turns (dx, dz) = (2, 1) into (-1, 2) and adds 90
                        // degrees of yaw, while NONE keeps both the offsets and the yaw.
                        switch (rot) {
                            case CLOCKWISE_90:
                                rx = -dz;
                                rz = dx;
                                yawOffset = 90.0f;
                                break;
                            case CLOCKWISE_180:
                                rx = -dx;
                                rz = -dz;
                                yawOffset = 180.0f;
                                break;
                            case COUNTERCLOCKWISE_90:
                                rx = dz;
                                rz = -dx;
                                yawOffset = -90.0f;
                                break;
                            default:
                                break;
                        }

                        // Offsets are measured from the center of the core column, hence the 0.5
                        // on x and z; dy is added unchanged.
                        double newX = corePos.getX() + 0.5 + rx;
                        double newY = corePos.getY() + dy;
                        double newZ = corePos.getZ() + 0.5 + rz;

                        // Fix Entity Rotation (NBT)
                        if (entityData.contains("Facing")) {
                            Direction oldFacing = Direction.from3DDataValue(entityData.getByte("Facing"));
                            Direction newFacing = rot.rotate(oldFacing);
                            entityData.putByte("Facing", (byte) newFacing.get3DDataValue());

                            entityData.putInt("TileX", Mth.floor(newX));
                            entityData.putInt("TileY", Mth.floor(newY));
                            entityData.putInt("TileZ", Mth.floor(newZ));
                        }

                        // Copied into a final local because the lambda can only capture
                        // effectively final variables.
                        final float finalYawOffset = yawOffset;

                        // The callback moves each loaded entity to the new position with its yaw
                        // turned by the rotation. Living entities also get their head yaw turned
                        // and their body yaw set to match.
                        Entity spawnedEntity = EntityType.loadEntityRecursive(entityData, level, e -> {
                            e.moveTo(newX, newY, newZ, e.getYRot() + finalYawOffset, e.getXRot());
                            if (e instanceof LivingEntity) {
                                e.setYHeadRot(e.getYHeadRot() + finalYawOffset);
                                e.setYBodyRot(e.getYRot());
                            }
                            return e;
                        });

                        // An entity whose bounding box misses the tent hitbox is not added to the
                        // world.
                        if (spawnedEntity != null
                                && getEntityHitbox(corePos).intersects(spawnedEntity.getBoundingBox())) {
                            level.addFreshEntity(spawnedEntity);
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Cleanup runs only on the server, and only when the core becomes a different block, not
        // when just its state changes.
        if (!level.isClientSide && state.getBlock() != newState.getBlock()) {
            Direction facing = state.getValue(FACING);

            // Remove floor blocks (only ones that are dummy blocks)
            BlockState floorDummy = getDummyRoofState();
            for (int x = -5; x <= 5; x++) {
                for (int z = -5; z <= 5; z++) {
                    boolean shouldCleanup = false;

                    if (isInnerFloorSpace(x, z)) {
                        shouldCleanup = true;
                    } else if (z == -4 && Math.abs(x) <= 1) {
                        shouldCleanup = true;
                    }

                    if (shouldCleanup) {
                        // Uses the core position and its stored FACING, so it reaches the same
                        // columns that setPlacedBy filled.
                        BlockPos floorPos = rotate(pos, new BlockPos(x, -5, z), facing);
                        // Only remove if it's actually a dummy block
                        if (level.getBlockState(floorPos).getBlock() == floorDummy.getBlock()) {
                            level.removeBlock(floorPos, false);
                        }
                    }
                }
            }
        }
        super.onRemove(state, level, pos, newState, isMoving);
    }

    // --- Apricorn Painting ---
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Any item whose registry path contains "apricorn" counts, in any namespace; the same path
        // string is what ApricornColors turns into a color.
        String itemName = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
        if (itemName.contains("apricorn")) {
            if (!level.isClientSide) {
                BlockEntity be = level.getBlockEntity(pos);
                if (be instanceof CobblemonTentBlockEntity tent) {
                    tent.setColor(ApricornColors.getColorFromItemName(itemName));
                    level.playSound(null, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                // Creative players keep the item; everyone else uses up one per click.
                if (!player.isCreative()) stack.shrink(1);
            }
            // Reports success on both sides, so the client plays the hand swing while only the
            // server changes state.
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    // --- Door Interaction ---
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (player.isCrouching()) return super.useWithoutItem(state, level, pos, player, hit);

        ItemStack mainHand = player.getMainHandItem();
        // Passing when holding a block item lets the click place that block against the tent
        // instead of toggling the door.
        if (!mainHand.isEmpty() && mainHand.getItem() instanceof BlockItem) {
            return InteractionResult.PASS;
        }

        if (!level.isClientSide) {
            BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof CobblemonTentBlockEntity tent) {
                boolean willOpen = !tent.isOpen();
                tent.setOpen(willOpen);

                // Play sound
                level.playSound(null, pos,
                        willOpen ? SoundEvents.WOOL_BREAK : SoundEvents.WOOL_PLACE,
                        SoundSource.BLOCKS, 1.0F, 1.2F);

                // Update Doorway Blocks
                Direction facing = state.getValue(FACING);
                // Only the doorway cells at (0,-4,-4) and (0,-3,-4) switch. A position whose block
                // lacks the OPEN property is left as it is.
                for (BlockPos offset : templateDoorwayOffsets()) {
                    BlockPos worldPos = rotate(pos, offset, facing);
                    BlockState doorState = level.getBlockState(worldPos);
                    if (doorState.hasProperty(TentRoofBlock.OPEN)) {
                        level.setBlockAndUpdate(worldPos, doorState.setValue(TentRoofBlock.OPEN, willOpen));
                    }
                }
            }
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    // --- Geometry Helpers ---

    private boolean isFootprint(int x, int z) {
        // An octagon inside the 9x9 square. For example, (4,2) is inside (4+2=6) but (4,3) is
        // outside (4+3=7), which cuts off each corner.
        int ax = Math.abs(x);
        int az = Math.abs(z);
        if (ax > 4 || az > 4) return false;
        if (ax + az >= 7) return false;
        return true;
    }

    private boolean isInnerFloorSpace(int x, int z) {
        // A footprint cell is floor only if all four neighbors are footprint and it is not a
        // (3,2)/(2,3) pillar cell. So (3,0) is floor, while (4,0) and (3,3) are walls, because
        // (5,0) and (4,3) fall outside.
        if (!isFootprint(x, z)) return false;

        // Is this a WALL/edge? (not all neighbors are footprint)
        boolean isWall = !isFootprint(x + 1, z) || !isFootprint(x - 1, z) ||
                !isFootprint(x, z + 1) || !isFootprint(x, z - 1);

        // For inner corners: (3,2), (2,3), etc. - they look like floor but actually walls
        boolean isInnerCorner = (Math.abs(x) == 3 && Math.abs(z) == 2) ||
                (Math.abs(x) == 2 && Math.abs(z) == 3);

        // Not floor if it's a wall OR inner corner
        return !isWall && !isInnerCorner;
    }

    /**
     * Roof height relative to the core: 0 for the center 3x3, -1 for the ring out to 5x5, and -2
     * for every cell farther out.
     */
    private int getRoofY(int x, int z) {
        int ax = Math.abs(x);
        int az = Math.abs(z);
        if (ax <= 1 && az <= 1) return 0;
        if (ax <= 2 && az <= 2) return -1;
        return -2;
    }

    // Doorway blocks that open and close with the door
    protected List<BlockPos> templateDoorwayOffsets() {
        return List.of(
                new BlockPos(0, -4, -4),
                new BlockPos(0, -3, -4)
        );
    }

    // Roof and wall structure (floor is handled separately)
    @Override
    protected List<BlockPos> templateRoofOffsets() {
        List<BlockPos> offsets = new ArrayList<>();

        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                if (!isFootprint(x, z)) continue;

                int ax = Math.abs(x);
                int az = Math.abs(z);
                int roofY = getRoofY(x, z);

                // Is this a WALL/edge?
                boolean isWall = !isFootprint(x + 1, z) || !isFootprint(x - 1, z) ||
                        !isFootprint(x, z + 1) || !isFootprint(x, z - 1);

                // Inner corners need pillars too
                boolean isInnerCorner = (ax == 3 && az == 2) || (ax == 2 && az == 3);

                // Offset (0,0,0) is the core block itself, so no dummy is placed there.
                if (!(x == 0 && z == 0 && roofY == 0)) {
                    offsets.add(new BlockPos(x, roofY, z));
                }

                // Solid walls: any wall position OR inner corners
                if (isWall || isInnerCorner) {
                    // A wall column runs from floor level -4 up to just under its roof cell; for
                    // example, (4,0) has its roof at -2 and wall blocks at -4 and -3.
                    for (int y = -4; y < roofY; y++) {
                        offsets.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return offsets;
    }
    @Override
    protected List<BlockPos> templateInteriorOffsets() {
        List<BlockPos> offsets = new ArrayList<>();

        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                if (isInnerFloorSpace(x, z)) {
                    int roofY = getRoofY(x, z);
                    // Covers every block between the floor and the roof of each floor cell: (0,0)
                    // gives y=-4..-1, and (3,0) gives -4 and -3. setPlacedBy uses this set to
                    // filter restored interior data.
                    for (int y = -4; y < roofY; y++) {
                        offsets.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return offsets;
    }

    @Override
    protected BlockState refineDummyState(BlockState baseState, BlockPos offset, Direction facing) {
        int x = offset.getX();
        int z = offset.getZ();
        int y = offset.getY();
        int ax = Math.abs(x);
        int az = Math.abs(z);

        // The checks run in a fixed order and the first match returns, so reordering them changes
        // which variant a cell gets.
        boolean isCenter3x3 = (ax <= 1 && az <= 1);

        if (isCenter3x3 && y == 0) {
            return baseState.setValue(TentRoofBlock.FLAT, true);
        }

        // Both door-side columns (x=±1, z=-4) become door frames at every height, including their
        // roof cell, and carry the tent's facing.
        if (z == -4 && ax == 1) {
            return baseState.setValue(TentRoofBlock.IS_DOOR_FRAME, true).setValue(TentRoofBlock.FACING, facing);
        }

        if (z == -4 && y == -2) {
            baseState.setValue(TentRoofBlock.IS_WALL, false);
        }

        // Inner corner pillars
        boolean isInnerCorner = (ax == 3 && az == 2) || (ax == 2 && az == 3);
        // Pillar cells are checked before the wall test because the wall test sees them as
        // interior.
        if (isInnerCorner) {
            return baseState.setValue(TentRoofBlock.IS_PILLAR, true);
        }

        boolean isWall = !isFootprint(x + 1, z) || !isFootprint(x - 1, z) ||
                !isFootprint(x, z + 1) || !isFootprint(x, z - 1);

        if (isWall) {
            // The doorway column (0, z=-4) returns here, so it never becomes a window. Windows
            // therefore appear only at (4,0), (-4,0) and (0,4).
            if (z == -4 && x == 0) return baseState.setValue(TentRoofBlock.FLAT, false);

            // Diagonal edge segments are not walls
            if (!(x <= 2 && x >= -2) && !(z <= 2 && z >= -2)) {
                return baseState.setValue(TentRoofBlock.IS_WALL, false);
            }

            Direction relativeWallFacing;
            // The wall direction comes from the dominant axis in template space, e.g. (4,1) gives
            // EAST and (2,4) gives SOUTH; it is then turned to match the world facing.
            if (ax > az) relativeWallFacing = x > 0 ? Direction.EAST : Direction.WEST;
            else relativeWallFacing = z > 0 ? Direction.SOUTH : Direction.NORTH;

            Direction absoluteWallFacing = rotateDirection(relativeWallFacing, facing);

            // y=-2 is the roof cell of these axis-center columns, so each window covers the wall
            // block at -3 and the roof block above it.
            boolean isSideWindow = (ax == 4 && az == 0 && (y == -3 || y == -2)) ||
                    (az == 4 && ax == 0 && (y == -3 || y == -2));

            if (isSideWindow) {
                return baseState.setValue(TentRoofBlock.IS_WINDOW, true)
                        .setValue(TentRoofBlock.IS_WALL, true)
                        .setValue(TentRoofBlock.FACING, absoluteWallFacing);
            }

            return baseState.setValue(TentRoofBlock.IS_WALL, true).setValue(TentRoofBlock.FACING, absoluteWallFacing);
        }

        // Any remaining cell is a roof piece outside the center 3x3 and is marked non-flat.
        return baseState.setValue(TentRoofBlock.FLAT, false);
    }
}
