// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlay(String name) { stages.add("play " + name); return this; }
    public RawAnimation thenLoop(String name) { stages.add("loop " + name); return this; }
    public String toString() { return String.join(", then ", stages); }
}
