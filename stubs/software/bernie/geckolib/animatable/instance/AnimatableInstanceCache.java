// Stand-in for GeckoLib: builds the controllers on first use; one manager serves every id.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private AnimatableManager<?> manager;

    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }

    public AnimatableManager<?> getManagerForId(long id) {
        if (manager == null) manager = new AnimatableManager<>(animatable);
        return manager;
    }
}
