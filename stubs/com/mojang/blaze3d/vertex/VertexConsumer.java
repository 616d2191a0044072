// Stand-in for Minecraft 1.21.1's VertexConsumer: the vertex buffer a renderer is handed; the console draws nothing into it.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
