/*
 * Mod entry point that the loader constructs with the mod event bus. It hooks the block, item,
 * block-entity and creative-tab deferred registers onto that bus, then logs one startup line.
 */
package com.caltaro.cobblemontents;

import com.caltaro.cobblemontents.block.ModBlockEntities;
import com.caltaro.cobblemontents.block.ModBlocks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(CobblemonTents.MOD_ID)
public class CobblemonTents {
    public static final String MOD_ID = "cobblemontents";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public CobblemonTents(IEventBus bus, ModContainer container) {
        // Register all deferred registers
        ModBlocks.register(bus);
        ModItems.register(bus);
        ModBlockEntities.register(bus);
        ModCreativeTabs.register(bus);

        LOGGER.info("CobblemonTents Initialized (NeoForge 1.21)");
    }
}
