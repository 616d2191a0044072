// Stand-in for Minecraft 1.21.1's Rotation: quarter turns about the vertical axis, clockwise seen from above.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction rotate(Direction direction) {
        if (direction.get2DDataValue() < 0) return direction;
        return Direction.from2DDataValue(direction.get2DDataValue() + ordinal());
    }

    public Rotation getRotated(Rotation other) { return values()[(ordinal() + other.ordinal()) & 3]; }
}
