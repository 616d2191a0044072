/*
 * Maps an item name to an 0xRRGGBB colour from the first colour word it contains.
 */
package com.caltaro.cobblemontents.tent.util;

public class ApricornColors {
	public static int getColorFromItemName(String itemName) {
        // Matching is case-sensitive and runs in this order, so "red_blue" gives red while "Red"
        // falls through to the grey default.
        if (itemName.contains("red")) {
            return 0xD93A3A;
        } else if (itemName.contains("blue")) {
            return 0x3A5CD9;
        } else if (itemName.contains("yellow")) {
            return 0xD9C63A;
        } else if (itemName.contains("green")) {
            return 0x48D93A;
        } else if (itemName.contains("pink")) {
            return 0xD93A9C;
        } else if (itemName.contains("black")) {
            return 0x2A2A2A;
        } else if (itemName.contains("white")) {
            return 0xEEEEEE;
        } else {
            return 0xDDDDDD;
        }
    }
}
