// Stand-in for GeckoLib: prints each bone's colour.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
    private final GeoModel<T> model;
    private ItemStack currentItemStack;

    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

    public ItemStack getCurrentItemStack() { return currentItemStack; }

    public void renderByItem(ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        currentItemStack = stack;
        T animatable = (T) stack.getItem();
        model.render(animatable, bone -> renderRecursively(poseStack, animatable, bone, null, bufferSource, null, false, 0, packedLight, packedOverlay, 0xFFFFFFFF));
    }

    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource,
                                  VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // Only prints the name and colour; GeckoLib's version draws the bone's cubes and then its
        // child bones.
        System.out.printf("bone %s %08X%n", bone.getName(), colour);
    }
}
