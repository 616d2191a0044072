/*
 * Registers the single tent item through a deferred register on the mod bus. The item wraps the
 * tent block, stacks to one, and is given 0xDDDDDD as its base color.
 */
package com.caltaro.cobblemontents;

import com.caltaro.cobblemontents.block.ModBlocks;
import com.caltaro.cobblemontents.tent.block.CobblemonTentItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = 
            DeferredRegister.create(Registries.ITEM, CobblemonTents.MOD_ID);

    /**
     * ModBlocks.COBBLEMON_TENT.get() is called inside the supplier, so the block is resolved at
     * registration time rather than when this class loads.
     */
    public static final DeferredHolder<Item, Item> COBBLEMON_TENT = ITEMS.register("cobblemon_tent",
            () -> new CobblemonTentItem(ModBlocks.COBBLEMON_TENT.get(), 
                    new Item.Properties().stacksTo(1), 
                    0xDDDDDD));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
