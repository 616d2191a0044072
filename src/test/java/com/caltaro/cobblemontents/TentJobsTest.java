package com.caltaro.cobblemontents;

import static org.junit.jupiter.api.Assertions.*;

import com.caltaro.cobblemontents.block.ModBlocks;
import com.caltaro.cobblemontents.tent.block.CobblemonTentBlockEntity;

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

    private String block(int x, int y, int z) {
        return console.level.getBlockState(new BlockPos(x, y, z)).toString();
    }

    private CobblemonTentBlockEntity tent() {
        return (CobblemonTentBlockEntity) console.level.getBlockEntity(new BlockPos(0, 68, -4));
    }

    @Test
    void loadsWithTheTabAndTooltips() {
        assertTrue(Console.BLOCK_COLORS.colors.containsKey(ModBlocks.COBBLEMON_TENT.get()));
        String tab = run("tab", "hold cobblemontents:cobblemon_tent", "inv");
        assertTrue(tab.startsWith("Cobblemon Tents\n"));
        for (String hex : new String[]{"D93A3A", "3A5CD9", "D9C63A", "48D93A", "D93A9C", "2A2A2A", "EEEEEE", "DDDDDD"}) {
            assertTrue(tab.contains("Cobblemon Tent | \u2588 Tent Color: #" + hex), hex);
        }
    }

    @Test
    void placesFacingThePlayerOrTellsWhyNot() {
        run("give 0", "face north", "use 0 63 0", "give 1", "face east", "use 20 63 0");
        assertEquals("cobblemontents:cobblemon_tent[facing=south]", block(0, 68, -4));
        assertEquals("cobblemontents:cobblemon_tent[facing=west]", block(24, 68, 0));
        assertTrue(block(0, 64, 0).contains("tent_roof") && block(20, 64, 0).contains("tent_roof"), "the doorways face the player");
        assertEquals(0xD93A3A, tent().getColor());
        assertTrue(console.player.getMainHandItem().isEmpty());

        for (int push = 2; push <= 6; push++) run("setblock " + (40 + push) + " 68 0 minecraft:grass_block");
        assertTrue(run("give 2", "use 40 63 0").contains("Something is in the way! Please clear a larger space."));
        assertEquals("minecraft:air", block(44, 64, 0));
        assertFalse(console.player.getMainHandItem().isEmpty());
    }

    @Test
    void opensTheDoorAndWindowAndTakesPaint() {
        run("give 0", "face north", "use 0 63 0", "hold empty");
        assertTrue(run("use 0 64 0", "look 0 64 0", "look 0 65 0", "look 0 68 -4").matches("sound minecraft:block.wool.break .*\n"
                + "CONSUME\n.*open=true.*passable\n.*open=true.*passable\n.*solid\n"
                + "  saved and loaded \\{TentColor:14236218,IsOpen:1,WindowOpen:0}, update \\{TentColor:14236218,IsOpen:1,WindowOpen:0}\n"));
        run("use 0 64 0");
        assertFalse(tent().isOpen());
        run("hold minecraft:chest", "use 0 64 0");
        assertFalse(tent().isOpen(), "a block in hand leaves the door alone");
        run("hold empty", "use 4 65 -4");
        assertTrue(tent().isWindowOpen());

        run("hold cobblemon:blue_apricorn 2", "use -4 64 -4");
        assertEquals(0x3A5CD9, tent().getColor());
        assertTrue(run("creative on", "use -4 64 -4", "inv").contains("(1 cobblemon:blue_apricorn []"), "one apricorn used, none in creative");
        run("hold minecraft:chest", "use -4 64 -4");
        assertEquals(0x3A5CD9, tent().getColor());
    }

    @Test
    void packsUpAndSetsDownTurned() {
        run("give 3", "face north", "use 0 63 0", "setblock 1 64 -5 minecraft:chest", "hold minecraft:chest 5", "use 1 64 -5",
                "spawn minecraft:armor_stand 0.5 64 -5.5", "sneak on", "hold empty", "use 4 64 -4");
        assertEquals("minecraft:air minecraft:air minecraft:air", block(0, 68, -4) + " " + block(1, 64, -5) + " " + block(0, 64, 0));
        assertFalse(console.player.isRemoved());
        assertTrue(run("inv").matches("hand: .*TentColor:4774202,OriginalFacing:\"south\",InteriorData:\\[\\{.*EntityData:\\[\\{.*\n"));

        String placed = run("sneak off", "face east", "use 10 63 0", "look 15 64 1", "look 16 64 0");
        assertTrue(placed.contains("15 64 1: minecraft:chest[facing=east] solid\n  saved and loaded {Items:\"5 minecraft:chest []\"}"), placed);
        assertTrue(placed.contains("minecraft:armor_stand at 16.5 64.0 0.5 yaw 90.0 head 90.0"), placed);
    }

    @Test
    void breakingTheCoreClearsItsPartsOnly() {
        run("setblock 0 64 0 minecraft:grass_block", "give 0", "face north", "use 0 64 0", "setblock 1 65 -5 minecraft:chest");
        assertTrue(block(0, 64, -4).contains("is_floor=true"), "a floor over open ground");
        run("mine 0 69 -4");
        assertEquals("minecraft:air minecraft:air minecraft:air", block(0, 69, -4) + " " + block(0, 65, 0) + " " + block(0, 64, -4));
        assertEquals("minecraft:grass_block minecraft:chest[facing=north]", block(0, 64, 0) + " " + block(1, 65, -5));
    }

    @Test
    void drawsTheTentInItsColour() {
        run("give 5", "face north", "use 0 63 0", "hold empty");
        assertEquals("layer cutout, colour 2A2A2A\nbone fabric FF2A2A2A\ndoor_controller: loop animation.model.idleclosed\n"
                + "window_controller: loop animation.model.windowcloseidle\n", run("render 0 68 -4"));
        assertTrue(run("use 0 64 0", "render 0 68 -4").contains("door_controller: play animation.model.open, then loop animation.model.idleopen\n"));
        assertEquals("colour EEEEEE\nbone fabric FFEEEEEE\n", run("give 6", "render hand"));
        assertEquals("colour DDDDDD\nbone fabric FFDDDDDD\n", run("hold cobblemontents:cobblemon_tent", "render hand"));
    }
}
