// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }

    public Block getBlock() { return block; }
    public String getDescriptionId() { return block.getDescriptionId(); }
    public InteractionResult useOn(BlockPlaceContext context) { return place(context); }

    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) return InteractionResult.FAIL;
        // Places the default state; Minecraft asks the block's getStateForPlacement and also plays
        // the place sound.
        context.getLevel().setBlock(context.getClickedPos(), block.defaultBlockState(), 11);
        block.setPlacedBy(context.getLevel(), context.getClickedPos(), context.getLevel().getBlockState(context.getClickedPos()), context.getPlayer(), context.getItemInHand());
        if (context.getPlayer() == null || !context.getPlayer().isCreative()) context.getItemInHand().shrink(1);
        return InteractionResult.CONSUME;
    }
}
