// Stand-in for Minecraft; REGISTRY is the order the game fills them in.
package net.minecraft.core.registries;

import java.util.List;
import net.minecraft.core.Registry;

public class BuiltInRegistries extends Registries {
    public static final List<Registry<?>> REGISTRY = List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, CREATIVE_MODE_TAB);
}
