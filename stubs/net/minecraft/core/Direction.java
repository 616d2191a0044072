// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
    DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

    private final int data2d, stepX, stepY, stepZ;

    Direction(int data2d, int stepX, int stepY, int stepZ) { this.data2d = data2d; this.stepX = stepX; this.stepY = stepY; this.stepZ = stepZ; }

    public String getName() { return name().toLowerCase(); }
    public String toString() { return getName(); }
    public int get3DDataValue() { return ordinal(); }
    public int get2DDataValue() { return data2d; }
    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public static Direction from3DDataValue(int value) { return values()[Math.abs(value % 6)]; }
    /**
     * Negative values wrap with & 3, so -1 gives east; Minecraft uses abs(value % 4), giving west.
     */
    public static Direction from2DDataValue(int value) { return values()[new int[]{3, 4, 2, 5}[value & 3]]; }
    public static Direction fromYRot(double yRot) { return from2DDataValue((int) Math.floor(yRot / 90 + 0.5)); }

    public static Direction byName(String name) {
        for (Direction d : values()) if (d.getName().equals(name)) return d;
        return null;
    }
}
