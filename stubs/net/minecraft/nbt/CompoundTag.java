// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object tag) { values.put(key, tag); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putByte(String key, byte value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public void putIntArray(String key, int[] value) { values.put(key, value.clone()); }
    public boolean contains(String key) { return values.containsKey(key); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return number(key).intValue(); }
    public byte getByte(String key) { return number(key).byteValue(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public double getDouble(String key) { return number(key).doubleValue(); }
    public int[] getIntArray(String key) { return values.get(key) instanceof int[] a ? a : new int[0]; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    /**
     * The type argument is ignored here; Minecraft gives an empty list when the stored list holds
     * another tag type.
     */
    public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag t ? t : new ListTag(); }
    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag t ? t.copy() : v instanceof ListTag t ? t.copy() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }

    /**
     * Numbers carry no type suffix here (a byte prints 1, not 1b as in Minecraft's SNBT).
     */
    public String toString() {
        StringJoiner out = new StringJoiner(",", "{", "}");
        values.forEach((k, v) -> out.add(k + ":" + (v instanceof String ? "\"" + v + "\"" : v instanceof int[] a ? Arrays.toString(a) : v)));
        return out.toString();
    }
}
