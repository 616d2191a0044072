/*
 * GeckoLib model for the tent item. It points at a fixed geometry file and texture under the mod
 * namespace and supplies no animation resource.
 */
package com.caltaro.cobblemontents.model;

import com.caltaro.cobblemontents.CobblemonTents;
import com.caltaro.cobblemontents.tent.block.CobblemonTentItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CobblemonTentItemModel extends GeoModel<CobblemonTentItem> {
    @Override
    public ResourceLocation getModelResource(CobblemonTentItem animatable) {
        // The argument is ignored and every stack gets the same geometry and texture, so per-stack
        // color comes only from tinting in the renderer.
        return ResourceLocation.fromNamespaceAndPath(CobblemonTents.MOD_ID, 
            "geo/item/cobblemon_tent.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CobblemonTentItem animatable) {
        return ResourceLocation.fromNamespaceAndPath(CobblemonTents.MOD_ID, 
            "textures/item/cobblemon_tent.png");
    }

    @Override
    public ResourceLocation getAnimationResource(CobblemonTentItem animatable) {
        // The item model has no animation file
        return null;
    }
}
