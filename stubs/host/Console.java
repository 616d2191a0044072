// The console host: the game, NeoForge's loader and the client around the mod.
package host;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public class Console {
    static final IEventBus MOD_BUS = new IEventBus(true), GAME_BUS = new IEventBus(false);
    static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    static final RegisterColorHandlersEvent.Block BLOCK_COLORS = new RegisterColorHandlersEvent.Block();
    static final RegisterColorHandlersEvent.Item ITEM_COLORS = new RegisterColorHandlersEvent.Item();
    public final Level level = new Level();
    public final Player player = new Player(level);

    public Console() {
        player.moveTo(0.5, 64, 0.5, 180, 0);
        level.addFreshEntity(player);
    }

    public static void main(String[] args) {
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new Console()::execute);
    }

    // The loader: Cobblemon's apricorns, the @Mod class, client @EventBusSubscriber classes, registration, client events
    static {
        for (String colour : "red blue yellow green pink black white".split(" ")) BuiltInRegistries.ITEM.register(ResourceLocation.parse("cobblemon:" + colour + "_apricorn"), new Item(null));
        try {
            Path root = Path.of(Console.class.getResource("/META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
            for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Console.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // Only a constructor taking (IEventBus, ModContainer) in that order is tried;
                // NeoForge also accepts other parameter lists for a mod class.
                if (mod != null) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, new ModContainer(mod.value()));
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).register(type);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        BuiltInRegistries.REGISTRY.forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
        List.of(new FMLClientSetupEvent(), RENDERERS, BLOCK_COLORS, ITEM_COLORS).forEach(MOD_BUS::post);
    }

    public void execute(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> {}
                case "tab" -> {
                    BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> System.out.println(tab.getDisplayName().getString()));
                    List<ItemStack> items = tabItems();
                    for (int i = 0; i < items.size(); i++) System.out.println("  " + i + ": " + describe(items.get(i)));
                }
                case "give" -> player.addItem(tabItems().get(Integer.parseInt(a[1])));
                case "hold" -> player.mainHand = a[1].equals("empty") ? ItemStack.EMPTY
                        : new ItemStack(Objects.requireNonNull(BuiltInRegistries.ITEM.get(ResourceLocation.parse(a[1]))), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                case "face" -> player.setYRot(Direction.valueOf(a[1].toUpperCase()).get2DDataValue() * 90);
                case "sneak" -> player.crouching = on(a[1]);
                case "creative" -> player.creative = on(a[1]);
                case "use" -> System.out.println(use(pos(a)));
                case "mine" -> level.removeBlock(pos(a), false);
                case "setblock" -> level.setBlockAndUpdate(pos(a), BuiltInRegistries.BLOCK.get(ResourceLocation.parse(a[4])).defaultBlockState());
                case "spawn" -> {
                    Entity entity = EntityType.byString(a[1]).orElseThrow().create(level);
                    entity.moveTo(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
                    level.addFreshEntity(entity);
                }
                case "look" -> look(pos(a));
                case "inv" -> {
                    System.out.println("hand: " + describe(player.getMainHandItem()));
                    player.inventory.forEach(stack -> System.out.println("  " + describe(stack)));
                }
                case "render" -> render(a);
                default -> throw new IllegalArgumentException("unknown command");
            }
        } catch (RuntimeException e) {
            System.out.println("error: " + e);
        }
    }

    // A right-click as in 1.21.1: the block (skipped when sneaking with something in hand), then the held item
    private InteractionResult use(BlockPos pos) {
        // The hit carries a null location, unlike Minecraft, where every block hit has one.
        BlockHitResult hit = new BlockHitResult(null, Direction.UP, pos, false);
        ItemStack stack = player.getMainHandItem();
        BlockState state = level.getBlockState(pos);
        // Only the main hand counts for the sneak skip; Minecraft also skips the block when
        // sneaking with an item in the off hand.
        if (!player.isCrouching() || stack.isEmpty()) {
            ItemInteractionResult result = state.useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
            if (result.consumesAction()) return result.result();
            // Any non-consuming item result leads here, including FAIL and
            // SKIP_DEFAULT_BLOCK_INTERACTION; Minecraft calls useWithoutItem only after
            // PASS_TO_DEFAULT_BLOCK_INTERACTION in the main hand.
            InteractionResult withoutItem = state.useWithoutItem(level, player, hit);
            if (withoutItem.consumesAction()) return withoutItem;
        }
        return stack.getItem().useOn(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, stack, hit));
    }

    private static List<ItemStack> tabItems() {
        List<ItemStack> items = new ArrayList<>();
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> items.addAll(tab.getDisplayItems()));
        return items;
    }

    private static String describe(ItemStack stack) {
        if (stack.isEmpty()) return "empty";
        List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
        stack.getItem().appendHoverText(stack, null, lines, null);
        return lines.stream().map(Component::getString).reduce((a, b) -> a + " | " + b).get() + " (" + stack + ")";
    }

    private void look(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        BlockEntity blockEntity = level.getBlockEntity(pos);
        System.out.println(pos + ": " + state + (state.getCollisionShape(level, pos).isEmpty() ? " passable" : " solid"));
        if (blockEntity != null) {
            BlockEntity loaded = blockEntity.getType().create(pos, state);
            loaded.loadWithComponents(blockEntity.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
            var packet = blockEntity.getUpdatePacket();
            System.out.println("  saved and loaded " + loaded.saveWithoutMetadata(level.registryAccess()) + ", update " + (packet == null ? null : packet.getTag()));
        }
        level.getEntities(player, new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1)).forEach(e -> System.out.println("  " + e));
    }

    // The client draws the block entity or the held item
    private void render(String[] a) {
        if (a[1].equals("hand")) {
            renderHand();
            return;
        }
        BlockPos pos = pos(a);
        BlockState state = level.getBlockState(pos);
        BlockEntity blockEntity = level.getBlockEntity(pos);
        var renderer = ((BlockEntityRendererProvider<BlockEntity>) RENDERERS.renderers.get(blockEntity.getType())).create(null);
        System.out.printf("layer %s, colour %X%n", ItemBlockRenderTypes.getChunkRenderType(state), BLOCK_COLORS.colors.get(state.getBlock()).getColor(state, level, pos, 0));
        renderer.render(blockEntity, 0, new PoseStack(), null, 0xF000F0, 0);
        ((GeoAnimatable) blockEntity).getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers()
                .forEach((name, controller) -> System.out.println(name + ": " + controller.getCurrentRawAnimation()));
    }

    private void renderHand() {
        ItemStack stack = player.getMainHandItem();
        List<GeoRenderProvider> providers = new ArrayList<>();
        ((GeoItem) stack.getItem()).createGeoRenderer(providers::add);
        System.out.printf("colour %X%n", ITEM_COLORS.colors.get(stack.getItem()).getColor(stack, 0));
        providers.get(0).getGeoItemRenderer().renderByItem(stack, new PoseStack(), null, 0xF000F0, 0);
    }

    private static boolean on(String value) { return value.equals("on"); }

    private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }
}
