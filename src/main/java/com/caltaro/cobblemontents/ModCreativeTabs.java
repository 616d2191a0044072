/*
 * Registers one creative tab whose icon is a plain tent item. Its contents are seven tent stacks,
 * one per APRICORN_HEX entry, each carrying its color as an int TentColor in custom data. The
 * client tint handlers and the item renderer read the same key, so the key name must stay
 * identical in all three places.
 */
package com.caltaro.cobblemontents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    
    // Tent colors shown as separate entries in the creative tab
    private static final int[] APRICORN_HEX = {
        0xD93A3A, // Red
        0x3A5CD9, // Blue
        0xD9C63A, // Yellow
        0x48D93A, // Green
        0xD93A9C, // Pink
        0x2A2A2A, // Black
        0xEEEEEE  // White
    };

    /**
     * Nothing is created until register(bus) attaches TABS to the mod event bus. The builder
     * supplier below runs later, during registration.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = 
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, CobblemonTents.MOD_ID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> COBBLEMONTENTS_TAB = TABS.register("cobblemontents_tab", () -> 
        CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.COBBLEMON_TENT.get()))
            
            .title(Component.translatable("itemGroup.cobblemontents.cobblemontents_tab"))
            
            .displayItems((pParameters, pOutput) -> {
                // This loop generates a separate ItemStack for every color in APRICORN_HEX
                for (int hex : APRICORN_HEX) {
                    // Each color gets its own new stack because the custom data is set per stack.
                    ItemStack stack = new ItemStack(ModItems.COBBLEMON_TENT.get());
                    
                    CompoundTag tag = new CompoundTag();
                    // The value is stored without alpha, for example 0x3A5CD9. The item renderer
                    // ORs in 0xFF << 24 before drawing the fabric bone.
                    tag.putInt("TentColor", hex);
                    
                    // NeoForge 1.21 uses components
                    stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
                    
                    // Stacks are added in array order, so reordering APRICORN_HEX reorders the
                    // tab.
                    pOutput.accept(stack);
                }
            })
            .build()
    );

    public static void register(IEventBus bus) {
        TABS.register(bus);
    }
}
