// Stand-in for Minecraft 1.21.1's Player: facing, sneaking and creative flags, a main hand and an inventory; messages are printed.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative;
    private boolean crouching;
    private ItemStack mainHand = ItemStack.EMPTY;
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public boolean isCreative() { return creative; }
    public boolean isCrouching() { return crouching; }
    public void setShiftKeyDown(boolean sneaking) { crouching = sneaking; }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
    }

    // The selected hotbar slot is filled first, as the game does when it is empty.
    public boolean addItem(ItemStack stack) {
        if (mainHand.isEmpty()) mainHand = stack;
        else inventory.add(stack);
        return true;
    }

    public void displayClientMessage(Component message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }
}
