/*
 * GeckoLib model for the tent block entity. It returns fixed geometry, texture and animation
 * locations under the mod namespace, ignoring which entity is passed.
 */
package com.caltaro.cobblemontents.model;

import com.caltaro.cobblemontents.CobblemonTents;
import com.caltaro.cobblemontents.tent.block.CobblemonTentBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CobblemonTentModel extends GeoModel<CobblemonTentBlockEntity> {
    @Override
    public ResourceLocation getModelResource(CobblemonTentBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath(CobblemonTents.MOD_ID, "geo/block/cobblemon_tent.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CobblemonTentBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath(CobblemonTents.MOD_ID, "textures/block/cobblemon_tent.png");
    }

    @Override
    public ResourceLocation getAnimationResource(CobblemonTentBlockEntity animatable) {
        // Unlike the item model, the block model names an animation file, so this path must exist
        // among the mod's assets.
        return ResourceLocation.fromNamespaceAndPath(CobblemonTents.MOD_ID, "animations/cobblemon_tent.animation.json");
    }
}
