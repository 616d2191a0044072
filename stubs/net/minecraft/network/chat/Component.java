// Stand-in for Minecraft 1.21.1's Component and MutableComponent: text, literal or translated through assets/<namespace>/lang/en_us.json on the classpath, as the game's client does.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private static final Set<String> LOADED_NAMESPACES = new HashSet<>();

    private final String text;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    private Component(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public Component setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Component withStyle(ChatFormatting format) { return setStyle(style.applyFormat(format)); }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component copy() {
        Component copy = new Component(text, translate).setStyle(style);
        copy.siblings.addAll(siblings);
        return copy;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(translate ? translate(text) : text);
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    // Keys name their namespace second, as in block.<namespace>.<name>
    private static synchronized String translate(String key) {
        String[] parts = key.split("\\.");
        if (parts.length > 1 && LOADED_NAMESPACES.add(parts[1])) {
            try (InputStream in = Component.class.getResourceAsStream("/assets/" + parts[1] + "/lang/en_us.json")) {
                if (in != null) {
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return LANGUAGE.getOrDefault(key, key);
    }
}
