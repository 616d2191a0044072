/*
 * Registers the tent block and its roof block through a deferred register on the mod bus. Both use
 * strength 2.0 and noOcclusion.
 */
package com.caltaro.cobblemontents.block;

import com.caltaro.cobblemontents.CobblemonTents;
import com.caltaro.cobblemontents.tent.block.CobblemonTentBlock;
import com.caltaro.cobblemontents.tent.block.TentRoofBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = 
            DeferredRegister.create(Registries.BLOCK, CobblemonTents.MOD_ID);

    /**
     * noOcclusion stops the block from hiding neighbouring faces, which matches the cutout render
     * layer the client sets for it.
     */
    public static final DeferredHolder<Block, Block> TENT_ROOF_BLOCK = BLOCKS.register("tent_roof_block", 
            () -> new TentRoofBlock(BlockBehaviour.Properties.of()
                    .strength(2.0f).noOcclusion()));

    /**
     * The supplier runs at registration, and ModItems and ModBlockEntities then resolve this
     * holder inside their own suppliers.
     */
    public static final DeferredHolder<Block, Block> COBBLEMON_TENT = BLOCKS.register("cobblemon_tent", 
            () -> new CobblemonTentBlock(BlockBehaviour.Properties.of()
                    .strength(2.0f).noOcclusion()));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
