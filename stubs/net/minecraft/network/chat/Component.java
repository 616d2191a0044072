// Stand-in for Minecraft's Component and MutableComponent: plain text, as the console shows no styles; keys translate through assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final StringBuilder text;

    private Component(String text) { this.text = new StringBuilder(text); }

    public static Component literal(String text) { return new Component(text); }
    public Component setStyle(Style style) { return this; }
    public Component withStyle(ChatFormatting format) { return this; }
    /**
     * Copies the sibling's text now; Minecraft keeps the sibling itself, so its later changes
     * would show.
     */
    public Component append(Component sibling) { text.append(sibling.text); return this; }
    public Component copy() { return new Component(getString()); }
    public String getString() { return text.toString(); }

    // Keys name their namespace second: block.<namespace>.<name>
    public static synchronized Component translatable(String key) {
        InputStream in = LANGUAGE.containsKey(key) ? null : Component.class.getResourceAsStream("/assets/" + (key + ".").split("\\.")[1] + "/lang/en_us.json");
        if (in != null) {
            JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        }
        return literal(LANGUAGE.getOrDefault(key, key));
    }
}
