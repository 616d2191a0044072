// Stand-in for GeckoLib.
package software.bernie.geckolib.model;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public List<GeoBone> getBakedModel(ResourceLocation location) {
        String path = "/assets/" + location.getNamespace() + "/" + location.getPath();
        List<GeoBone> bones = new ArrayList<>();
        for (JsonElement geometry : JsonParser.parseReader(new InputStreamReader(GeoModel.class.getResourceAsStream(path))).getAsJsonObject().getAsJsonArray("minecraft:geometry")) {
            geometry.getAsJsonObject().getAsJsonArray("bones").forEach(bone -> bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString())));
        }
        return bones;
    }

    // Ticks the animatable's controllers
    public void handleAnimations(T animatable) {
        animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values().forEach(controller -> controller.process());
    }
}
