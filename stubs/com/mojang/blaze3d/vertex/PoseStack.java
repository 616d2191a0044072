// Stand-in for Minecraft 1.21.1's PoseStack: the transform stack a renderer is handed; the console draws nothing with it.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
