// Stand-in for Minecraft 1.21.1's TooltipFlag: whether advanced tooltips are shown; the console shows normal ones.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {};
}
