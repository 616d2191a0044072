// Stand-in for Minecraft 1.21.1's CollisionContext: who asks for a collision shape; the console only asks without an entity.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {};

    static CollisionContext empty() { return EMPTY; }
}
