// Stand-in for Minecraft, with UseOnContext folded in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public record BlockPlaceContext(Level getLevel, Player getPlayer, InteractionHand getHand, ItemStack getItemInHand, BlockHitResult hit, BlockPos getClickedPos) {
    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        // Uses canBeReplaced() without the context; Minecraft passes the context so the held item
        // counts.
        this(level, player, hand, stack, hit, level.getBlockState(hit.getBlockPos()).canBeReplaced() ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection()));
    }

    public Direction getClickedFace() { return hit.getDirection(); }
    public Object getClickLocation() { return hit.getLocation(); }
    public boolean isInside() { return hit.isInside(); }
    public boolean canPlace() { return getLevel.getBlockState(getClickedPos).canBeReplaced(this); }
}
