// Stand-in for Minecraft 1.21.1's Style: a text colour and formatting.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

public record Style(@Nullable Integer color, @Nullable ChatFormatting formatting) {
    public static final Style EMPTY = new Style(null, null);

    public Style withColor(int rgb) { return new Style(rgb, formatting); }
    public Style applyFormat(ChatFormatting format) { return new Style(color, format); }
}
