// The console host: plays the game's part (Minecraft 1.21.1 with NeoForge's loader and a client) around the mod, one command a line on standard input.
package host;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Console {
    public static final IEventBus MOD_BUS = new EventBus(true);
    public static final IEventBus GAME_BUS = new EventBus(false);
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    public static final RegisterColorHandlersEvent.Block BLOCK_COLORS = new RegisterColorHandlersEvent.Block();
    public static final RegisterColorHandlersEvent.Item ITEM_COLORS = new RegisterColorHandlersEvent.Item();
    private static final MultiBufferSource BUFFERS = type -> new VertexConsumer() {};
    private static boolean loaded;

    public final Level level = new Level();
    public final Player player = new Player(level);

    public Console() {
        load();
        player.moveTo(0.5, 64, 0.5, Direction.NORTH.toYRot(), 0);
        level.addFreshEntity(player);
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) console.execute(line);
    }

    // The loader's part: build the @Mod class, subscribe its client subscribers, fire registration, then the client events
    private static synchronized void load() {
        if (loaded) return;
        loaded = true;
        // The Cobblemon mod's apricorns, which the tents take as paint
        for (String colour : List.of("red", "blue", "yellow", "green", "pink", "black", "white")) {
            BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("cobblemon", colour + "_apricorn"), new Item(new Item.Properties()));
        }
        BuiltInRegistries.ITEM.getKey(Items.AIR);
        try {
            for (Class<?> type : modClasses()) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, new ModContainer(mod.value()));
            }
            for (Class<?> type : modClasses()) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).register(type);
                }
            }
        } catch (ReflectiveOperationException | URISyntaxException | java.io.IOException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) MOD_BUS.post(new RegisterEvent(registry));
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(RENDERERS);
        MOD_BUS.post(BLOCK_COLORS);
        MOD_BUS.post(ITEM_COLORS);
    }

    // Every class beside the mod's metadata file
    private static List<Class<?>> modClasses() throws URISyntaxException, java.io.IOException, ClassNotFoundException {
        Path root = Path.of(Console.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Console.class.getClassLoader()));
            }
        }
        return classes;
    }

    public void execute(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            switch (args[0]) {
                case "" -> { }
                case "tab" -> tab();
                case "give" -> player.addItem(tabItems().get(Integer.parseInt(args[1])).copy());
                case "hold" -> player.setItemInHand(InteractionHand.MAIN_HAND, args[1].equals("empty") ? ItemStack.EMPTY
                        : new ItemStack(item(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1));
                case "face" -> player.setYRot(Direction.valueOf(args[1].toUpperCase()).toYRot());
                case "sneak" -> player.setShiftKeyDown(on(args[1]));
                case "creative" -> player.creative = on(args[1]);
                case "use" -> System.out.println(use(pos(args)));
                case "mine" -> level.removeBlock(pos(args), false);
                case "setblock" -> level.setBlockAndUpdate(pos(args), block(args[4]).defaultBlockState());
                case "spawn" -> spawn(args);
                case "look" -> look(pos(args));
                case "inv" -> inventory();
                case "render" -> {
                    if (args[1].equals("hand")) renderHand();
                    else render(pos(args));
                }
                default -> throw new IllegalArgumentException("unknown command");
            }
        } catch (RuntimeException e) {
            System.out.println("error: " + line.trim() + ": " + e);
        }
    }

    // A right-click as in 1.21.1: the block first (unless sneaking with something in hand), then the held item
    public InteractionResult use(BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
        ItemStack stack = player.getMainHandItem();
        BlockState state = level.getBlockState(pos);
        if (!(player.isCrouching() && !stack.isEmpty())) {
            ItemInteractionResult result = state.useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
            if (result.consumesAction()) return result.result();
            if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
                InteractionResult withoutItem = state.useWithoutItem(level, player, hit);
                if (withoutItem.consumesAction()) return withoutItem;
            }
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    public static List<ItemStack> tabItems() {
        List<ItemStack> items = new ArrayList<>();
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> items.addAll(tab.getDisplayItems()));
        return items;
    }

    public static String describe(ItemStack stack) {
        if (stack.isEmpty()) return "empty";
        List<Component> tooltip = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        StringBuilder out = new StringBuilder(stack.getCount() + " " + stack.getHoverName().getString());
        tooltip.forEach(line -> out.append(" | ").append(line.getString()));
        return out.toString();
    }

    private void tab() {
        int index = 0;
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println(tab.getDisplayName().getString());
            for (ItemStack stack : tab.getDisplayItems()) System.out.println("  " + index++ + ": " + describe(stack));
        }
    }

    private void inventory() {
        Stream.concat(Stream.of(player.getMainHandItem()), player.inventory.stream())
                .forEach(stack -> System.out.println(describe(stack) + (stack.isEmpty() ? "" : " " + stack)));
    }

    private void spawn(String[] args) {
        Entity entity = EntityType.byString(args[1]).map(type -> type.create(level))
                .orElseThrow(() -> new IllegalArgumentException("no entity to spawn " + args[1]));
        entity.moveTo(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]), 0, 0);
        level.addFreshEntity(entity);
    }

    private void look(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        System.out.println(pos + ": " + state + (state.getCollisionShape(level, pos).isEmpty() ? " passable" : " solid"));
        BlockEntity blockEntity = level.getBlockEntity(pos);
        if (blockEntity != null) {
            var saved = blockEntity.saveWithoutMetadata(level.registryAccess());
            BlockEntity loaded = blockEntity.getType().create(pos, state);
            loaded.loadWithComponents(saved, level.registryAccess());
            ClientboundBlockEntityDataPacket packet = blockEntity.getUpdatePacket();
            System.out.println("  saved " + saved);
            System.out.println("  loaded " + loaded.saveWithoutMetadata(level.registryAccess()));
            System.out.println("  update " + (packet == null ? "none" : packet.getTag()));
        }
        AABB cell = new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
        level.getEntities(player, cell).forEach(entity -> System.out.println("  entity " + entity));
    }

    // The client's part: the renderer draws the block entity, then what it drew and what the handlers answer is printed
    @SuppressWarnings("unchecked")
    public GeoBlockRenderer<?> render(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        BlockEntity blockEntity = level.getBlockEntity(pos);
        System.out.println("layer " + ItemBlockRenderTypes.getChunkRenderType(state));
        if (BLOCK_COLORS.colors.containsKey(state.getBlock())) {
            System.out.println("block colour " + hex(BLOCK_COLORS.colors.get(state.getBlock()).getColor(state, level, pos, 0)));
        }
        BlockEntityRendererProvider<BlockEntity> provider = blockEntity == null ? null
                : (BlockEntityRendererProvider<BlockEntity>) RENDERERS.blockEntityRenderers.get(blockEntity.getType());
        if (provider == null) throw new IllegalArgumentException("no block entity renderer at " + pos);
        BlockEntityRenderer<BlockEntity> renderer = provider.create(new BlockEntityRendererProvider.Context());
        renderer.render(blockEntity, 0, new PoseStack(), BUFFERS, 0xF000F0, 0);
        if (blockEntity instanceof GeoAnimatable animatable) {
            animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers()
                    .forEach((name, controller) -> System.out.println(name + ": " + controller.getCurrentRawAnimation()));
        }
        GeoBlockRenderer<?> geoRenderer = (GeoBlockRenderer<?>) renderer;
        printBones(geoRenderer.boneColours);
        return geoRenderer;
    }

    public GeoItemRenderer<?> renderHand() {
        ItemStack stack = player.getMainHandItem();
        if (!(stack.getItem() instanceof GeoItem item)) throw new IllegalArgumentException("the hand holds no GeckoLib item");
        List<GeoRenderProvider> providers = new ArrayList<>();
        item.createGeoRenderer(providers::add);
        BlockEntityWithoutLevelRenderer renderer = providers.get(0).getGeoItemRenderer();
        renderer.renderByItem(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), BUFFERS, 0xF000F0, 0);
        if (ITEM_COLORS.colors.containsKey(stack.getItem())) {
            System.out.println("item colour " + hex(ITEM_COLORS.colors.get(stack.getItem()).getColor(stack, 0)));
        }
        GeoItemRenderer<?> geoRenderer = (GeoItemRenderer<?>) renderer;
        printBones(geoRenderer.boneColours);
        return geoRenderer;
    }

    private static void printBones(Map<String, Integer> boneColours) {
        boneColours.forEach((bone, colour) -> System.out.println("bone " + bone + " " + hex(colour)));
    }

    private static String hex(int colour) { return String.format("#%08X", colour); }

    private static boolean on(String value) {
        if (!value.equals("on") && !value.equals("off")) throw new IllegalArgumentException("say on or off");
        return value.equals("on");
    }

    private static BlockPos pos(String[] args) {
        return new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (item == null) throw new IllegalArgumentException("no item " + id);
        return item;
    }

    private static Block block(String id) {
        Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
        if (block == null) throw new IllegalArgumentException("no block " + id);
        return block;
    }
}
