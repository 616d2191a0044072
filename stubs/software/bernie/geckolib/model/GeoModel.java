// Stand-in for GeckoLib: bones from the model file.
package software.bernie.geckolib.model;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    // Ticks the controllers, then draws each bone
    public void render(T animatable, Consumer<GeoBone> draw) {
        animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values().forEach(AnimationController::process);
        ResourceLocation model = getModelResource(animatable);
        // The file is reread every call and bones come flat in file order; GeckoLib bakes models
        // once and walks the bone tree.
        try (var file = new InputStreamReader(GeoModel.class.getResourceAsStream("/assets/" + model.getNamespace() + "/" + model.getPath()))) {
            for (var geometry : JsonParser.parseReader(file).getAsJsonObject().getAsJsonArray("minecraft:geometry")) {
                geometry.getAsJsonObject().getAsJsonArray("bones").forEach(bone -> draw.accept(new GeoBone(bone.getAsJsonObject().get("name").getAsString())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
