// Stand-in for GeckoLib 4's GeoRenderer: ticks the animatable's controllers, checks their animations against the animation file, then draws each bone of the model in white.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType,
                           MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
                           float partialTick, int packedLight, int packedOverlay, int colour);

    default void actuallyRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource,
                                float partialTick, int packedLight, int packedOverlay) {
        GeoModel<T> model = getGeoModel();
        ResourceLocation animations = model.getAnimationResource(animatable);
        for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(0)
                .getAnimationControllers().values()) {
            controller.process();
            RawAnimation playing = controller.getCurrentRawAnimation();
            if (animations == null || playing == null) continue;
            Set<String> known = model.getAnimationNames(animations);
            for (RawAnimation.Stage stage : playing.getAnimationStages()) {
                if (!known.contains(stage.animationName())) {
                    throw new IllegalStateException("Could not find animation " + stage.animationName() + " in " + animations);
                }
            }
        }
        RenderType renderType = RenderType.cutout();
        VertexConsumer buffer = bufferSource.getBuffer(renderType);
        for (GeoBone bone : model.getBakedModel(model.getModelResource(animatable))) {
            renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, false,
                    partialTick, packedLight, packedOverlay, 0xFFFFFFFF);
        }
    }
}
