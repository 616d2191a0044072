// Stand-in for Minecraft 1.21.1's SoundEvents: the sounds the tent plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent DYE_USE = sound("item.dye.use");
    public static final SoundEvent WOOL_BREAK = sound("block.wool.break");
    public static final SoundEvent WOOL_PLACE = sound("block.wool.place");

    private static SoundEvent sound(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
