/*
 * Item form of a tent block that renders through GeckoLib and moves its placement away from the
 * clicked spot. On placement it pushes the target along the player's facing by several distances
 * in turn. At each distance it checks the base, the position coreHeight blocks above it, and the
 * roof and interior positions that the tent block computes. It then hands a rebuilt placement
 * context for the first clear spot to the normal block-item placement. Its tooltip shows a colour
 * swatch and hex code, read from saved custom data when present and otherwise from the colour
 * given at construction.
 */
package com.caltaro.cobblemontents.tent.block;

import com.caltaro.cobblemontents.renderer.CobblemonTentItemRenderer;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CobblemonTentItem extends BlockItem implements GeoItem {

    /**
     * Fallback tooltip colour, used when the stack carries no TentColor value.
     */
    private final int baseColor;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public CobblemonTentItem(Block block, Item.Properties props, int baseColor) {
        super(block, props);
        this.baseColor = baseColor;
    }

    public int getBaseColor() {
        return baseColor;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // The renderer is built on the first request and the same instance is returned afterwards.
        consumer.accept(new GeoRenderProvider() {
            private CobblemonTentItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
                if (renderer == null) {
                    renderer = new CobblemonTentItemRenderer();
                }
                return renderer;
            }
        });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // No animations, register none here
    }

    @Override
    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();

        // With a player, lookDir is their facing and desired is its opposite, used as the facing
        // for the roof and interior checks; with no player both are NORTH.
        Direction lookDir = player != null ? player.getDirection() : Direction.NORTH;
        Direction desired = player != null ? player.getDirection().getOpposite() : Direction.NORTH;

        BlockPos clickedPos = context.getClickedPos();

        // Assumes the block is a MyGeoBlock; any other block makes this cast throw
        // ClassCastException.
        MyGeoBlock tentBlock = (MyGeoBlock) this.getBlock();
        int coreHeight = tentBlock.getCoreHeight();

        // Distances are tried in this order, so those nearest 4 win and the first clear one is
        // used; for example, if 4 is blocked and 5 is clear, the base lands 5 blocks ahead.
        final int[] tryOffsets = new int[]{4, 5, 3, 6, 2};
        BlockPos bestShiftedPos = clickedPos;
        boolean foundSpot = false;

        for (int push : tryOffsets) {
            BlockPos shiftedPos = clickedPos.relative(lookDir, push);
            BlockPos testCorePos = shiftedPos.above(coreHeight);

            boolean blocked = false;

            // Base and core are checked first, so the roof and interior lists are only computed
            // when both are replaceable.
            if (!level.getBlockState(shiftedPos).canBeReplaced(context)) blocked = true;
            if (!blocked && !level.getBlockState(testCorePos).canBeReplaced(context)) blocked = true;

            if (!blocked) {
                List<BlockPos> roofList = tentBlock.computeRoofPositions(testCorePos, desired);
                for (BlockPos pos : roofList) {
                    if (!level.getBlockState(pos).canBeReplaced(context)) {
                        blocked = true;
                        break;
                    }
                }
            }

            if (!blocked) {
                List<BlockPos> interiorList = tentBlock.computeInteriorPositions(testCorePos, desired);
                for (BlockPos pos : interiorList) {
                    if (!level.getBlockState(pos).canBeReplaced(context)) {
                        blocked = true;
                        break;
                    }
                }
            }

            if (!blocked) {
                bestShiftedPos = shiftedPos;
                foundSpot = true;
                break;
            }
        }

        // Every offset failed; the red action-bar message is sent only from the server side, while
        // FAIL is returned on both sides.
        if (!foundSpot) {
            if (player != null && !level.isClientSide) {
                player.displayClientMessage(Component.literal("Something is in the way! Please clear a larger space.")
                        .withStyle(ChatFormatting.RED), true);
            }
            return InteractionResult.FAIL;
        }

        // Keeps the original click location and face but points the hit at the shifted base, so
        // the placement below targets that position.
        BlockHitResult newHitResult = new BlockHitResult(
                context.getClickLocation(),
                context.getClickedFace(),
                bestShiftedPos,
                context.isInside()
        );

        BlockPlaceContext newContext = new BlockPlaceContext(
                context.getLevel(),
                context.getPlayer(),
                context.getHand(),
                context.getItemInHand(),
                newHitResult
        );

        return super.place(newContext);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);

        int displayColor = baseColor;

        // A TentColor integer in the stack's custom data overrides baseColor.
        if (stack.has(DataComponents.CUSTOM_DATA)) {
            CompoundTag tag = stack.get(DataComponents.CUSTOM_DATA).copyTag();

            if (tag.contains("TentColor")) {
                displayColor = tag.getInt("TentColor");
            }
        }

        // Masks to the low 24 bits, so 0xFF3366CC prints as "#3366CC".
        String hex = String.format("#%06X", (0xFFFFFF & displayColor));

        // A full-block character coloured with displayColor serves as the swatch.
        Component colorBox = Component.literal("\u2588").setStyle(Style.EMPTY.withColor(displayColor));

        tooltip.add(colorBox.copy().append(Component.literal(" Tent Color: " + hex)));
    }
}
