package com.caltaro.cobblemontents.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.caltaro.cobblemontents.model.CobblemonTentItemModel;
import com.caltaro.cobblemontents.tent.block.CobblemonTentItem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Tints only the bone named fabric with the stack's color. Every other bone keeps the colour it
 * was given.
 */
public class CobblemonTentItemRenderer extends GeoItemRenderer<CobblemonTentItem> {
    public CobblemonTentItemRenderer() {
        super(new CobblemonTentItemModel());
    }

    @Override
    public void renderRecursively(PoseStack poseStack, CobblemonTentItem animatable, GeoBone bone, 
                                  RenderType renderType, MultiBufferSource bufferSource, 
                                  VertexConsumer buffer, boolean isReRender, float partialTick, 
                                  int packedLight, int packedOverlay, int colour) {
        
        // Get the actual ItemStack to read the custom color data
        ItemStack stack = this.getCurrentItemStack();
        // Read the color from the custom data component
        CompoundTag tag = stack.has(DataComponents.CUSTOM_DATA) 
                ? stack.get(DataComponents.CUSTOM_DATA).copyTag() 
                : new CompoundTag();

        // The bone name must match the geo file exactly. If it is renamed, no bone gets the tent
        // color.
        if (bone.getName().equals("fabric")) {
            // Extract the color from NBT, fallback to the item's base color
            int tentColor = tag.contains("TentColor") ? tag.getInt("TentColor") : animatable.getBaseColor();
            
            // GeckoLib's renderRecursively signature has the int colour at the end
            // We use 0xFF << 24 to ensure full alpha
            int finalColor = tentColor | (0xFF << 24);
            
            super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, 
                                    buffer, isReRender, partialTick, packedLight, packedOverlay, finalColor);
        } else {
            // Render all other bones normally
            super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, 
                                    buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        }
    }
}
