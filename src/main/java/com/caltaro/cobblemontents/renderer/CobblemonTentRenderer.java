/*
 * Draws the tent block entity through GeckoLib with the tent model and tints it bone by bone. Each
 * bone passes through renderRecursively. The bone named fabric takes the block entity's colour
 * with its alpha byte forced to FF, and every other bone keeps the colour it was given.
 */
package com.caltaro.cobblemontents.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.caltaro.cobblemontents.model.CobblemonTentModel;
import com.caltaro.cobblemontents.tent.block.CobblemonTentBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CobblemonTentRenderer extends GeoBlockRenderer<CobblemonTentBlockEntity> {
    public CobblemonTentRenderer(BlockEntityRendererProvider.Context context) {
        super(new CobblemonTentModel());
    }

    @Override
    public void renderRecursively(PoseStack poseStack, CobblemonTentBlockEntity animatable, GeoBone bone,
                                  RenderType renderType, MultiBufferSource bufferSource,
                                  VertexConsumer buffer, boolean isReRender, float partialTick,
                                  int packedLight, int packedOverlay, int colour) {
        // The fabric in the tent's colour with full alpha
        int boneColour = bone.getName().equals("fabric") ? animatable.getColor() | (0xFF << 24) : colour;
        // The OR sets only the top byte, so a tent colour of 0x2A2A2A reaches the fabric bone as
        // 0xFF2A2A2A, which is what the render test expects.
        super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource,
                                buffer, isReRender, partialTick, packedLight, packedOverlay, boneColour);
    }
}
