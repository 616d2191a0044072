// Stand-in for GeckoLib, with AnimationState folded in.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation animation;

    /**
     * Animatable and transition ticks are ignored; GeckoLib blends between animations over those
     * ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.name = name; this.handler = handler; }

    public String getName() { return name; }
    public RawAnimation getCurrentRawAnimation() { return animation; }
    public PlayState process() { return handler.handle(this); }
    public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationController<A> state);
    }
}
