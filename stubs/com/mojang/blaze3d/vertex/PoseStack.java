// Stand-in for Minecraft: nothing is drawn, so nothing is transformed.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
