// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final EntityType<?> type;
    private double x, y, z;
    private float yRot, xRot, yHeadRot;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) { this.type = type; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getYHeadRot() { return yHeadRot; }
    public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public void setYBodyRot(float yBodyRot) {}
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    /**
     * Height is fixed at 2 here; Minecraft takes it from the entity's type.
     */
    public AABB getBoundingBox() { return new AABB(x - type.size() / 2, y, z - type.size() / 2, x + type.size() / 2, y + 2, z + type.size() / 2); }
    public String toString() { return type.id() + " at " + x + " " + y + " " + z + " yaw " + yRot + " head " + yHeadRot; }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /**
     * Only the id and a Yaw key; Minecraft writes Pos, Rotation and much more.
     */
    public boolean saveAsPassenger(CompoundTag tag) { tag.putString("id", type.id()); tag.putDouble("Yaw", yRot); return true; }

    public void load(CompoundTag tag) { moveTo(x, y, z, (float) tag.getDouble("Yaw"), xRot); yHeadRot = yRot; }
}
