// Stand-in for Minecraft 1.21.1's CompoundTag: named values, read back with the game's defaults for missing keys.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Tag tag) { values.put(key, tag); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putByte(String key, byte value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }
    public void putFloat(String key, float value) { values.put(key, value); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public void putIntArray(String key, int[] value) { values.put(key, value.clone()); }

    public boolean contains(String key) { return values.containsKey(key); }
    public boolean isEmpty() { return values.isEmpty(); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return number(key).intValue(); }
    public byte getByte(String key) { return number(key).byteValue(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public float getFloat(String key) { return number(key).floatValue(); }
    public double getDouble(String key) { return number(key).doubleValue(); }
    public int[] getIntArray(String key) { return values.get(key) instanceof int[] a ? a : new int[0]; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    public ListTag getList(String key, int elementType) {
        return values.get(key) instanceof ListTag t ? t : new ListTag();
    }

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key,
                value instanceof Tag t ? t.copy() : value instanceof int[] a ? a.clone() : value));
        return copy;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "{", "}");
        values.forEach((key, value) -> joiner.add(key + ":" + format(value)));
        return joiner.toString();
    }

    private static String format(Object value) {
        if (value instanceof String s) return '"' + s + '"';
        if (value instanceof int[] a) return IntStream.of(a).mapToObj(String::valueOf).collect(Collectors.joining(",", "[I;", "]"));
        return value + (value instanceof Byte ? "b" : value instanceof Float ? "f" : value instanceof Double ? "d" : "");
    }
}
