// Stand-in for GeckoLib 4's RawAnimation: the animations to play in turn, the last ones looping.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenPlay(String animationName) {
        stages.add(new Stage(animationName, "play"));
        return this;
    }

    public RawAnimation thenLoop(String animationName) {
        stages.add(new Stage(animationName, "loop"));
        return this;
    }

    public List<Stage> getAnimationStages() { return stages; }

    @Override
    public String toString() {
        return stages.stream().map(s -> s.loopType() + " " + s.animationName()).collect(Collectors.joining(", then "));
    }

    public record Stage(String animationName, String loopType) {
    }
}
