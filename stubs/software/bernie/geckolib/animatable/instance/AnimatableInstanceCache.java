// Stand-in for GeckoLib: one manager serves every id.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animation.AnimatableManager;

public record AnimatableInstanceCache(AnimatableManager<?> manager) {
    public AnimatableManager<?> getManagerForId(long id) { return manager; }
}
