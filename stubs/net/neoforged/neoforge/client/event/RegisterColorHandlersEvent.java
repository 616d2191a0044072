// Stand-in for NeoForge, with Minecraft's BlockColor and ItemColor nested.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Handlers are only collected here; NeoForge passes them to the game's block and item colour
 * tables.
 */
public abstract class RegisterColorHandlersEvent implements IModBusEvent {
    public static class Block extends RegisterColorHandlersEvent {
        public final Map<net.minecraft.world.level.block.Block, BlockColor> colors = new HashMap<>();

        public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { for (var block : blocks) colors.put(block, color); }
    }

    public static class Item extends RegisterColorHandlersEvent {
        public final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();

        public void register(ItemColor color, net.minecraft.world.item.Item... items) { for (var item : items) colors.put(item, color); }
    }

    public interface BlockColor {
        int getColor(BlockState state, BlockGetter level, BlockPos pos, int tintIndex);
    }

    public interface ItemColor {
        int getColor(ItemStack stack, int tintIndex);
    }
}
