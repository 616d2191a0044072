// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable;

public interface GeoBlockEntity extends GeoAnimatable {}
