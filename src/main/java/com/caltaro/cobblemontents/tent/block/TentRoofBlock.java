/*
 * A passive tent piece that holds shape flags in its state and hands player clicks to the core
 * that laid it out. findCore looks around the piece for a MyGeoBlock whose roof positions include
 * it, and both click handlers forward to that core with the hit moved to the core's position. The
 * one exception is a standing, empty-handed click on a window piece, which flips the window flag
 * on the core's block entity.
 */
package com.caltaro.cobblemontents.tent.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

// A roof, wall, door, window or floor piece of a tent; its core does the work
public class TentRoofBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty OPEN = BooleanProperty.create("open");
    /**
     * Of the flags, this class reads only OPEN and IS_WINDOW; the rest are only defined and stored
     * here.
     */
    public static final BooleanProperty FLAT = BooleanProperty.create("flat");
    public static final BooleanProperty IS_FLOOR = BooleanProperty.create("is_floor");
    public static final BooleanProperty IS_DOOR_FRAME = BooleanProperty.create("is_door_frame");
    public static final BooleanProperty IS_WALL = BooleanProperty.create("is_wall");
    public static final BooleanProperty IS_PILLAR = BooleanProperty.create("is_pillar");
    public static final BooleanProperty IS_WINDOW = BooleanProperty.create("is_window");

    public TentRoofBlock(BlockBehaviour.Properties props) {
        super(props);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(OPEN, false)
                .setValue(FLAT, false).setValue(IS_FLOOR, false).setValue(IS_DOOR_FRAME, false)
                .setValue(IS_WALL, false).setValue(IS_PILLAR, false).setValue(IS_WINDOW, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, OPEN, FLAT, IS_FLOOR, IS_DOOR_FRAME, IS_WALL, IS_PILLAR, IS_WINDOW);
    }

    // An open doorway can be walked through
    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Only collision changes; the outline keeps its full-block default, so an open piece can
        // still be targeted and clicked.
        return state.getValue(OPEN) ? Shapes.empty() : Shapes.block();
    }

    // --- Clicks go to the core, out of reach at the top of the roof ---
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockPos corePos = findCore(level, pos);
        // A piece with no core in reach falls back to the default block interaction, so the held
        // item's own use can still run.
        if (corePos == null) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // With the hit at the core's position, the core handles the click as one on itself; this
        // is how the play test paints the tent with an apricorn.
        return level.getBlockState(corePos).useItemOn(stack, level, player, hand, hit.withPosition(corePos));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        BlockPos corePos = findCore(level, pos);
        if (corePos == null) return InteractionResult.PASS;
        // Sneaking or holding anything skips the toggle, so a sneaking empty-handed click reaches
        // the core, which the play test uses to pack the tent.
        if (state.getValue(IS_WINDOW) && !player.isCrouching() && player.getMainHandItem().isEmpty()) {
            if (!level.isClientSide && level.getBlockEntity(corePos) instanceof CobblemonTentBlockEntity tent) {
                tent.setWindowOpen(!tent.isWindowOpen());
            }
            // Gives SUCCESS on the client and CONSUME on the server; only the server flipped the
            // flag.
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        return level.getBlockState(corePos).useWithoutItem(level, player, hit.withPosition(corePos));
    }

    // The core close by whose roof holds this part
    private BlockPos findCore(Level level, BlockPos part) {
        // Searches 11 × 6 × 11 = 726 spaces: up to 5 blocks sideways and from the piece's own
        // height up to 5 above, so a core below its piece is never found. The first match in dx,
        // then dy, then dz order wins. A piece at (0, 64, 0) finds its core at (0, 68, -4) with dx
        // 0, dy 4, dz -4.
        for (int dx = -5; dx <= 5; dx++) {
            for (int dy = 0; dy <= 5; dy++) {
                for (int dz = -5; dz <= 5; dz++) {
                    BlockPos pos = part.offset(dx, dy, dz);
                    BlockState state = level.getBlockState(pos);
                    if (state.getBlock() instanceof MyGeoBlock core
                            && core.computeRoofPositions(pos, state.getValue(MyGeoBlock.FACING)).contains(part)) {
                        return pos;
                    }
                }
            }
        }
        return null;
    }
}
