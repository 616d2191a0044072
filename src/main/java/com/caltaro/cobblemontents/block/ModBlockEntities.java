/*
 * Registers the tent block entity type through a deferred register on the mod bus. The type is
 * created by CobblemonTentBlockEntity's constructor and is bound to the tent block.
 */
package com.caltaro.cobblemontents.block;

import com.caltaro.cobblemontents.CobblemonTents;
import com.caltaro.cobblemontents.tent.block.CobblemonTentBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = 
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, CobblemonTents.MOD_ID);

    /**
     * Only the tent block is listed as valid, so this entity type attaches to that block alone.
     * build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CobblemonTentBlockEntity>> COBBLEMON_TENT_BLOCK_ENTITY = 
        BLOCK_ENTITIES.register("cobblemon_tent",
            () -> BlockEntityType.Builder.of(CobblemonTentBlockEntity::new, ModBlocks.COBBLEMON_TENT.get())
                    .build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
