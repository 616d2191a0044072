// Stand-in for Minecraft 1.21.1's LivingEntity: an entity that also turns its head and body.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float yHeadRot, yBodyRot;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    @Override
    public float getYHeadRot() { return yHeadRot; }

    @Override
    public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }

    @Override
    public void setYBodyRot(float yBodyRot) { this.yBodyRot = yBodyRot; }

    @Override
    public String toString() { return super.toString() + " head " + yHeadRot + " body " + yBodyRot; }
}
