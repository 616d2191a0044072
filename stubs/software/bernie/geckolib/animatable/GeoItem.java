// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends GeoAnimatable {
    void createGeoRenderer(Consumer<GeoRenderProvider> consumer);
}
