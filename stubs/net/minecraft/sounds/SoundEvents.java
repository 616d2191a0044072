// Stand-in for Minecraft.
package net.minecraft.sounds;

/**
 * Locations are plain strings here.
 */
public class SoundEvents {
    public static final SoundEvent DYE_USE = new SoundEvent("minecraft:item.dye.use");
    public static final SoundEvent WOOL_BREAK = new SoundEvent("minecraft:block.wool.break");
    public static final SoundEvent WOOL_PLACE = new SoundEvent("minecraft:block.wool.place");
}
