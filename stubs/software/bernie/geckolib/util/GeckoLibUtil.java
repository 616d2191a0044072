// Stand-in for GeckoLib.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;

public class GeckoLibUtil {
    /**
     * Registers controllers now; GeckoLib does so lazily.
     */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) { return new AnimatableInstanceCache(new AnimatableManager<>(animatable)); }
}
