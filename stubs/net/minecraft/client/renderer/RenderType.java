// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType cutout() { return new RenderType("cutout"); }
    /**
     * Prints only the name, unlike Minecraft's composite types.
     */
    public String toString() { return name; }
}
