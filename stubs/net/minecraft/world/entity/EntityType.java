// Stand-in for Minecraft 1.21.1's EntityType: the player and an armor-stand-like living entity, made from their id.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
    private static final Map<String, EntityType<?>> BY_ID = new HashMap<>();
    public static final EntityType<Player> PLAYER = register("player", null, 0.6f, 1.8f);
    public static final EntityType<LivingEntity> ARMOR_STAND = register("armor_stand", LivingEntity::new, 0.5f, 1.975f);

    final String id;
    final float width, height;
    private final @Nullable EntityFactory<T> factory;

    private EntityType(String id, @Nullable EntityFactory<T> factory, float width, float height) {
        this.id = id;
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, @Nullable EntityFactory<T> factory, float width, float height) {
        EntityType<T> type = new EntityType<>(ResourceLocation.withDefaultNamespace(name).toString(), factory, width, height);
        BY_ID.put(type.id, type);
        return type;
    }

    public @Nullable T create(Level level) { return factory == null ? null : factory.create(this, level); }

    public static Optional<EntityType<?>> byString(String id) {
        return Optional.ofNullable(BY_ID.get(ResourceLocation.parse(id).toString()));
    }

    public static @Nullable Entity loadEntityRecursive(CompoundTag tag, Level level, Function<Entity, Entity> onLoaded) {
        Entity entity = byString(tag.getString("id")).map(type -> type.create(level)).orElse(null);
        if (entity == null) return null;
        entity.load(tag);
        return onLoaded.apply(entity);
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
