// Stand-in for Minecraft 1.21.1's Entity: a position, a yaw and pitch, a bounding box from its type, saved with its id.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot, xRot;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getYHeadRot() { return 0; }
    public void setYHeadRot(float yHeadRot) {}
    public void setYBodyRot(float yBodyRot) {}
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public AABB getBoundingBox() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public boolean saveAsPassenger(CompoundTag tag) {
        tag.putString("id", type.id);
        tag.putFloat("Yaw", yRot);
        tag.putFloat("Pitch", xRot);
        return true;
    }

    public void load(CompoundTag tag) {
        moveTo(x, y, z, tag.getFloat("Yaw"), tag.getFloat("Pitch"));
        setYHeadRot(yRot);
        setYBodyRot(yRot);
    }

    @Override
    public String toString() { return type.id + " at " + x + " " + y + " " + z + " yaw " + yRot; }
}
