// Stand-in for GeckoLib 4's GeoModel: names the model, texture and animation files; reads the bones and the animation names from the classpath.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<ResourceLocation, JsonObject> FILES = new HashMap<>();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public List<GeoBone> getBakedModel(ResourceLocation location) {
        List<GeoBone> bones = new ArrayList<>();
        for (JsonElement geometry : read(location).getAsJsonArray("minecraft:geometry")) {
            for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
                bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
            }
        }
        return bones;
    }

    public Set<String> getAnimationNames(ResourceLocation location) {
        return read(location).getAsJsonObject("animations").keySet();
    }

    private static synchronized JsonObject read(ResourceLocation location) {
        return FILES.computeIfAbsent(location, key -> {
            String path = "/assets/" + key.getNamespace() + "/" + key.getPath();
            try (InputStream in = GeoModel.class.getResourceAsStream(path)) {
                if (in == null) throw new IllegalStateException("Missing GeckoLib file " + path);
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
