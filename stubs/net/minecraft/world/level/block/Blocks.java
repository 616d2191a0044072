// Stand-in for Minecraft: air, the ground, snow and a chest.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().replaceable()));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of()));
    /**
     * A plain replaceable block; Minecraft's snow has layers.
     */
    public static final Block SNOW = register("snow", new Block(Properties.of().replaceable()));
    public static final Block CHEST = register("chest", new ChestBlock(Properties.of()));

    private static Block register(String name, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block); }
}
