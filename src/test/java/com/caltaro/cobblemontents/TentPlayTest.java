/*
 * Drives the mod end to end through the console host. Each test sends the commands a player would
 * and matches the printed text, and the world, player, facing and sneak state carry over between
 * calls within a test.
 */
package com.caltaro.cobblemontents;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

// The tent as a player uses it: console commands in, what the game shows out
class TentPlayTest {
    private final Console console = new Console();

    /**
     * Console errors are caught and printed, so they land in the captured text. Namespace prefixes
     * are stripped so expectations can read tent[facing=south].
     */
    private String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        for (String line : lines) console.execute(line);
        System.setOut(out);
        return captured.toString().replaceAll("cobblemontents:|minecraft:", "");
    }

    @Test
    void listsTheTabWithTooltips() {
        String expected = "Cobblemon Tents\n";
        // Each token is a tab index followed by the colour its tooltip must show, so 0D93A3A
        // expects item 0 with #D93A3A. The \\| matches the bar describe puts between tooltip
        // lines.
        for (String hex : "0D93A3A 13A5CD9 2D9C63A 348D93A 4D93A9C 52A2A2A 6EEEEEE".split(" ")) expected += "  " + hex.charAt(0) + ": Cobblemon Tent \\| \u2588 Tent Color: #" + hex.substring(1) + " .*\n";
        // A tent taken straight from the registry carries no data and shows #DDDDDD.
        assertTrue(run("tab", "hold cobblemontents:cobblemon_tent", "inv").matches(expected + "hand: Cobblemon Tent \\| \u2588 Tent Color: #DDDDDD .*\n"));
    }

    @Test
    void placesFacingThePlayerOrTellsWhyNot() {
        // 14236218 is 0xD93A3A, item 0's colour. The core sits at (0, 68, -4) facing south, toward
        // the north-facing player, and (0, 64, 0) holds a roof piece.
        assertTrue(run("give 0", "face north", "use 0 63 0", "give 1", "face east", "use 20 63 0", "inv", "look 0 68 -4", "look 0 64 0", "look 24 68 0", "look 20 64 0")
                .matches("(CONSUME\n){2}hand: empty\n.*tent\\[facing=south].*\n.*\\{TentColor:14236218,.*\n.*roof.*\n.*tent\\[facing=west](.*\n){2}.*roof.*\n"));
        // Grass at x 42 to 46, y 68 stands in the space the east-facing tent needs, so placing
        // fails with a message and no piece appears.
        for (int push = 2; push <= 6; push++) run("setblock " + (40 + push) + " 68 0 grass_block");
        assertEquals("[message] Something is in the way! Please clear a larger space.\nFAIL\n44 64 0: air passable\n", run("give 2", "use 40 63 0", "look 44 64 0"));
    }

    @Test
    void opensTheDoorAndWindowAndTakesPaint() {
        run("give 0", "face north", "use 0 63 0", "hold empty");
        // Using the door piece opens both (0, 64, 0) and (0, 65, 0), makes them passable and saves
        // IsOpen 1 on the core.
        assertTrue(run("use 0 64 0", "look 0 64 0", "look 0 65 0", "look 0 68 -4").matches(
                "sound block.wool.break .*\nCONSUME\n.*open=true.*passable\n.*open=true.*passable\n.*solid\n  saved and loaded \\{TentColor:14236218,IsOpen:1,WindowOpen:0}.*\n"));
        assertTrue(run("use 0 64 0", "give 1", "use 0 64 0", "hold empty", "use 4 65 -4", "look 0 68 -4").contains("IsOpen:0,WindowOpen:1}"));
        // A survival click uses one of the two apricorns and the creative click uses none, so one
        // is left.
        assertTrue(run("hold cobblemon:blue_apricorn 2", "use -4 64 -4", "creative on", "use -4 64 -4", "inv").contains("(1 cobblemon:blue_apricorn"));
        // 3824857 is 0x3A5CD9, the colour tab item 1 shows.
        assertTrue(run("give 4", "use -4 64 -4", "look 0 68 -4").contains("{TentColor:3824857,"));
    }

    @Test
    void packsUpAndSetsDownTurned() {
        run("give 3", "face north", "use 0 63 0", "setblock 1 64 -5 chest", "hold empty", "use 1 64 -5", "spawn minecraft:armor_stand 0.5 64 -5.5");
        // The item's tag holds colour 4774202 (0x48D93A), facing south and both lists. The core,
        // chest and door spaces are air afterwards.
        assertTrue(run("sneak on", "use 4 64 -4", "inv", "look 0 68 -4", "look 1 64 -5", "look 0 64 0").matches("CONSUME\n"
                + "hand: .*TentColor:4774202,OriginalFacing:\"south\",InteriorData:\\[\\{.*EntityData:\\[\\{.*\n(.*air passable\n){3}"));
        assertFalse(console.player.isRemoved());
        // Set down facing east at (10, 63, 0), the chest and armor stand come back a quarter turn
        // clockwise, and the chest keeps its saved OpenCount.
        assertEquals("CONSUME\n15 64 1: chest[facing=east] solid\n  saved and loaded {OpenCount:1}, update null\n16 64 0: air passable\n"
                + "  armor_stand at 16.5 64.0 0.5 yaw 90.0 head 90.0\n", run("sneak off", "face east", "use 10 63 0", "look 15 64 1", "look 16 64 0"));
    }

    @Test
    void breakingTheCoreClearsItsPartsOnly() {
        // Placed on grass at (0, 64, 0), the tent sits a block higher, with its core at (0, 69,
        // -4).
        run("setblock 0 64 0 grass_block", "give 0", "face north", "use 0 64 0", "setblock 1 65 -5 chest");
        assertTrue(run("look 0 64 -4").contains("is_floor=true"));
        // Removing the core clears the door and floor pieces but leaves the grass and the chest.
        assertTrue(run("mine 0 69 -4", "look 0 69 -4", "look 0 65 0", "look 0 64 -4", "look 0 64 0", "look 1 65 -5")
                .matches("(.*air passable\n){3}.*grass_block solid\n.*chest\\[facing=north] solid\n.*\n"));
    }

    @Test
    void drawsTheTentInItsColour() {
        // Item 5's colour 2A2A2A tints the block and, with alpha FF, the fabric bone; the frame
        // stays white and both controllers idle closed.
        assertEquals("CONSUME\nlayer cutout, colour 2A2A2A\nbone fabric FF2A2A2A\nbone frame FFFFFFFF\ndoor_controller: loop animation.model.idleclosed\n"
                + "window_controller: loop animation.model.windowcloseidle\n", run("give 5", "face north", "use 0 63 0", "hold empty", "render 0 68 -4"));
        assertTrue(run("use 0 64 0", "render 0 68 -4").contains("door_controller: play animation.model.open, then loop animation.model.idleopen\n"));
        // Held items tint the same way: item 6 gives EEEEEE and a tent without data gives DDDDDD.
        assertEquals("colour EEEEEE\nbone fabric FFEEEEEE\nbone frame FFFFFFFF\ncolour DDDDDD\nbone fabric FFDDDDDD\nbone frame FFFFFFFF\n", run("give 6", "render hand", "hold cobblemontents:cobblemon_tent", "render hand"));
    }
}
