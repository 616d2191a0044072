// Stand-in for Minecraft: here a component's type is the class of its value.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

public class DataComponents {
    public static final Class<CustomData> CUSTOM_DATA = CustomData.class;
}
