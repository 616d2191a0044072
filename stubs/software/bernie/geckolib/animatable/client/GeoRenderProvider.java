// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface GeoRenderProvider {
    BlockEntityWithoutLevelRenderer getGeoItemRenderer();
}
