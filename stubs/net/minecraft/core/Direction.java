// Stand-in for Minecraft 1.21.1's Direction: the six directions, the horizontal ones numbered as the game numbers them.
package net.minecraft.core;

import net.minecraft.util.Mth;

import org.jetbrains.annotations.Nullable;

public enum Direction {
    DOWN("down", -1, 0, -1, 0), UP("up", -1, 0, 1, 0), NORTH("north", 2, 0, 0, -1),
    SOUTH("south", 0, 0, 0, 1), WEST("west", 1, -1, 0, 0), EAST("east", 3, 1, 0, 0);

    private final String name;
    private final int data2d, stepX, stepY, stepZ;

    Direction(String name, int data2d, int stepX, int stepY, int stepZ) {
        this.name = name;
        this.data2d = data2d;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public String getName() { return name; }
    public int get3DDataValue() { return ordinal(); }
    public int get2DDataValue() { return data2d; }
    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public float toYRot() { return data2d * 90; }

    public static Direction from3DDataValue(int value) { return values()[Math.abs(value % 6)]; }

    public static Direction from2DDataValue(int value) {
        for (Direction d : values()) if (d.data2d == (value & 3)) return d;
        throw new IllegalStateException();
    }

    public static Direction fromYRot(double yRot) { return from2DDataValue(Mth.floor(yRot / 90.0 + 0.5)); }

    public static @Nullable Direction byName(@Nullable String name) {
        for (Direction d : values()) if (d.name.equals(name)) return d;
        return null;
    }

    @Override
    public String toString() { return name; }
}
