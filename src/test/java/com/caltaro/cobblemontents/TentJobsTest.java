package com.caltaro.cobblemontents;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

// Each job as a player tries it: console commands in, what the game shows out
class TentJobsTest {
    private final Console console = new Console();

    private String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        for (String line : lines) console.execute(line);
        System.setOut(out);
        return captured.toString();
    }

    private String blocks(int... xyz) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < xyz.length; i += 3) out.append(console.level.getBlockState(new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]))).append(' ');
        return out.toString().replace("cobblemontents:", "").replaceAll("tent_roof_block\\[[^]]*]", "roof");
    }

    @Test
    void listsTheTabWithTooltips() {
        String tab = run("tab", "hold cobblemontents:cobblemon_tent", "inv");
        assertTrue(tab.startsWith("Cobblemon Tents\n"));
        for (String hex : new String[]{"D93A3A", "3A5CD9", "D9C63A", "48D93A", "D93A9C", "2A2A2A", "EEEEEE", "DDDDDD"}) {
            assertTrue(tab.contains("Cobblemon Tent | \u2588 Tent Color: #" + hex), hex);
        }
    }

    @Test
    void placesFacingThePlayerOrTellsWhyNot() {
        run("give 0", "face north", "use 0 63 0", "give 1", "face east", "use 20 63 0", "inv");
        assertEquals("cobblemon_tent[facing=south] roof cobblemon_tent[facing=west] roof ", blocks(0, 68, -4, 0, 64, 0, 24, 68, 0, 20, 64, 0));
        assertTrue(run("look 0 68 -4", "inv").contains("TentColor:14236218,IsOpen:0,WindowOpen:0}, update {TentColor:14236218,IsOpen:0,WindowOpen:0}\nhand: empty"));
        for (int push = 2; push <= 6; push++) run("setblock " + (40 + push) + " 68 0 minecraft:grass_block");
        assertTrue(run("give 2", "use 40 63 0").contains("Something is in the way! Please clear a larger space."));
        assertEquals("minecraft:air ", blocks(44, 64, 0));
    }

    @Test
    void opensTheDoorAndWindowAndTakesPaint() {
        run("give 0", "face north", "use 0 63 0", "hold empty");
        assertTrue(run("use 0 64 0", "look 0 64 0", "look 0 65 0", "look 0 68 -4").matches("sound minecraft:block.wool.break .*\nCONSUME\n"
                + ".*open=true.*passable\n.*open=true.*passable\n.*solid\n  saved and loaded \\{TentColor:14236218,IsOpen:1,WindowOpen:1?0}.*\n"));
        assertTrue(run("use 0 64 0", "give 1", "use 0 64 0", "hold empty", "use 4 65 -4", "look 0 68 -4").contains("IsOpen:0,WindowOpen:1}"));
        assertTrue(run("hold cobblemon:blue_apricorn 2", "use -4 64 -4", "creative on", "use -4 64 -4", "inv").contains("(1 cobblemon:blue_apricorn"));
        assertTrue(run("give 4", "use -4 64 -4", "look 0 68 -4").contains("{TentColor:3824857,"));
    }

    @Test
    void packsUpAndSetsDownTurned() {
        run("give 3", "face north", "use 0 63 0", "setblock 1 64 -5 minecraft:chest", "hold empty", "use 1 64 -5",
                "spawn minecraft:armor_stand 0.5 64 -5.5", "sneak on", "use 4 64 -4");
        assertEquals("minecraft:air minecraft:air minecraft:air ", blocks(0, 68, -4, 1, 64, -5, 0, 64, 0));
        assertTrue(run("inv", "look 0 64 0").matches("hand: .*TentColor:4774202,OriginalFacing:\"south\",InteriorData:\\[\\{.*EntityData:\\[\\{.*\n.*\n"));
        assertFalse(console.player.isRemoved());
        assertEquals("15 64 1: minecraft:chest[facing=east] solid\n  saved and loaded {OpenCount:1}, update null\n16 64 0: minecraft:air passable\n"
                + "  minecraft:armor_stand at 16.5 64.0 0.5 yaw 90.0 head 90.0\n", run("sneak off", "face east", "use 10 63 0", "look 15 64 1", "look 16 64 0").substring(8));
    }

    @Test
    void breakingTheCoreClearsItsPartsOnly() {
        run("setblock 0 64 0 minecraft:grass_block", "give 0", "face north", "use 0 64 0", "setblock 1 65 -5 minecraft:chest");
        assertTrue(run("look 0 64 -4").contains("is_floor=true"), "a floor over open ground");
        run("mine 0 69 -4");
        assertEquals("minecraft:air minecraft:air minecraft:air minecraft:grass_block minecraft:chest[facing=north] ", blocks(0, 69, -4, 0, 65, 0, 0, 64, -4, 0, 64, 0, 1, 65, -5));
    }

    @Test
    void drawsTheTentInItsColour() {
        run("give 5", "face north", "use 0 63 0", "hold empty");
        assertEquals("layer cutout, colour 2A2A2A\nbone fabric FF2A2A2A\ndoor_controller: loop animation.model.idleclosed\n"
                + "window_controller: loop animation.model.windowcloseidle\n", run("render 0 68 -4"));
        assertTrue(run("use 0 64 0", "render 0 68 -4").contains("door_controller: play animation.model.open, then loop animation.model.idleopen\n"));
        assertEquals("colour EEEEEE\nbone fabric FFEEEEEE\ncolour DDDDDD\nbone fabric FFDDDDDD\n", run("give 6", "render hand", "hold cobblemontents:cobblemon_tent", "render hand"));
    }
}
