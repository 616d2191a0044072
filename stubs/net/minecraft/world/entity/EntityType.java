// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.Function;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(String id, EntityFactory<T> factory, double size) {
    public static final EntityType<Player> PLAYER = new EntityType<>("minecraft:player", null, 0.6);
    public static final EntityType<LivingEntity> ARMOR_STAND = new EntityType<>("minecraft:armor_stand", LivingEntity::new, 0.5);

    public T create(Level level) { return factory.create(this, level); }
    /**
     * Finds only the armor stand; Minecraft searches its registry.
     */
    public static Optional<EntityType<?>> byString(String id) { return Optional.<EntityType<?>>of(ARMOR_STAND).filter(type -> type.id.equals(id)); }

    /**
     * Passengers are not loaded, unlike Minecraft.
     */
    public static Entity loadEntityRecursive(CompoundTag tag, Level level, Function<Entity, Entity> onLoaded) {
        return byString(tag.getString("id")).map(type -> {
            Entity entity = type.create(level);
            entity.load(tag);
            return onLoaded.apply(entity);
        }).orElse(null);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
