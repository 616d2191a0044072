// Stand-in for GeckoLib 4's AnimationController: runs its handler each tick and keeps the animation it was given.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

import org.jetbrains.annotations.Nullable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private @Nullable RawAnimation currentRawAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public String getName() { return name; }
    public @Nullable RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }
    public void setAnimation(RawAnimation animation) { currentRawAnimation = animation; }
    public PlayState process() { return stateHandler.handle(new AnimationState<>(this)); }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
