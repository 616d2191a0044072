/*
 * Client-only hooks on the mod event bus for the tent. They attach a renderer to the tent block
 * entity, put the tent and roof blocks on the cutout render layer, and supply tint colors. The
 * block tint comes from the block entity's stored color. The item tint comes from an int TentColor
 * in the stack's custom data, then from the item's base color. Both fall back to grey 0xDDDDDD.
 */
package com.caltaro.cobblemontents;

import com.caltaro.cobblemontents.block.ModBlockEntities;
import com.caltaro.cobblemontents.block.ModBlocks;
import com.caltaro.cobblemontents.renderer.CobblemonTentRenderer;
import com.caltaro.cobblemontents.tent.block.CobblemonTentBlockEntity;
import com.caltaro.cobblemontents.tent.block.CobblemonTentItem;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@EventBusSubscriber(modid = CobblemonTents.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CobblemonTentsClient {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.COBBLEMON_TENT_BLOCK_ENTITY.get(), CobblemonTentRenderer::new);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Render-layer setup runs through enqueueWork because client setup handlers can be
        // dispatched off the main thread.
        event.enqueueWork(() -> {
            // Set the render layer for the tent blocks
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.COBBLEMON_TENT.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.TENT_ROOF_BLOCK.get(), RenderType.cutout());
        });
    }

    @SubscribeEvent
    public static void registerColors(RegisterColorHandlersEvent.Block event) {
        // tintIndex is never checked, so every tinted layer of the tent model gets the same color.
        event.register((state, level, pos, tintIndex) -> {
            // Level and pos may be null. In that case, or when no tent block entity sits at pos,
            // the grey default is returned.
            if (level != null && pos != null) {
                BlockEntity blockEntity = level.getBlockEntity(pos);
                if (blockEntity instanceof CobblemonTentBlockEntity tent) {
                    return tent.getColor();
                }
            }
            return 0xDDDDDD;
        }, ModBlocks.COBBLEMON_TENT.get());
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register((stack, tintIndex) -> {
            // Custom data has priority over the base color. A creative-tab stack carrying
            // TentColor 0xD93A3A tints red, while a stack with no custom data goes on to
            // getBaseColor.
            if (stack.has(net.minecraft.core.component.DataComponents.CUSTOM_DATA)) {
                // copyTag returns a copy, so reading it leaves the stack's component untouched.
                net.minecraft.nbt.CompoundTag tag = stack.get(net.minecraft.core.component.DataComponents.CUSTOM_DATA).copyTag();
                if (tag.contains("TentColor")) {
                    return tag.getInt("TentColor");
                }
            }
            if (stack.getItem() instanceof CobblemonTentItem tentItem) {
                return tentItem.getBaseColor();
            }
            return 0xDDDDDD;
        }, ModItems.COBBLEMON_TENT.get());
    }
}
