// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class ItemStack {
    private static final Item AIR = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("air"), new Item(null));
    public static final ItemStack EMPTY = new ItemStack(AIR, 0);
    private final Item item;
    private int count;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item getItem() { return isEmpty() ? AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public boolean isEmpty() { return item == AIR || count <= 0; }
    public void shrink(int amount) { count -= amount; }
    public boolean has(Class<?> type) { return components.containsKey(type); }
    public <T> T get(Class<T> type) { return type.cast(components.get(type)); }
    public <T> T set(Class<T> type, T value) { return type.cast(components.put(type, value)); }
    /**
     * Ignores any custom name; Minecraft shows that first.
     */
    public Component getHoverName() { return Component.translatable(getItem().getDescriptionId()); }
    public String toString() { return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem()) + " " + components.values(); }

    /**
     * An empty stack copies to a new air stack here; Minecraft returns EMPTY itself.
     */
    public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
}
