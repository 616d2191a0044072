// Stand-in for Minecraft: messages are printed.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    public ItemStack mainHand = ItemStack.EMPTY;
    public boolean creative, crouching;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public boolean isCreative() { return creative; }
    public boolean isCrouching() { return crouching; }
    public ItemStack getMainHandItem() { return mainHand; }
    public void displayClientMessage(Component message, boolean overlay) { System.out.println("[message] " + message.getString()); }

    // The empty selected slot first, as in the game
    public boolean addItem(ItemStack stack) {
        if (mainHand.isEmpty()) mainHand = stack;
        else inventory.add(stack);
        // Always true: the inventory never fills, unlike Minecraft.
        return true;
    }

    /**
     * Prints instead of spawning an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { System.out.println("[dropped] " + stack); }
}
