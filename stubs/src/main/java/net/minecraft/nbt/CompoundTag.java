// Stand-in for Minecraft's CompoundTag: only what shifted_lens calls; a typed map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private static int typeOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Float ? 5 : value instanceof Double ? 6
                : value instanceof String ? 8 : value instanceof CompoundTag ? 10 : 0;
    }

    public boolean m_128441_(String key) {
        return this.values.containsKey(key);
    }

    /** Type ids as the game numbers them; 99 matches any number. */
    public boolean m_128425_(String key, int type) {
        int actual = typeOf(this.values.get(key));
        return actual == type || type == 99 && actual >= 1 && actual <= 6;
    }

    public void m_128379_(String key, boolean value) {
        this.values.put(key, (byte) (value ? 1 : 0));
    }

    public void m_128405_(String key, int value) {
        this.values.put(key, value);
    }

    public void m_128350_(String key, float value) {
        this.values.put(key, value);
    }

    public void m_128347_(String key, double value) {
        this.values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        this.values.put(key, value);
    }

    public void m_128365_(String key, CompoundTag value) {
        this.values.put(key, value);
    }

    private Number number(String key) {
        return this.values.get(key) instanceof Number n ? n : 0;
    }

    public boolean m_128471_(String key) {
        return this.number(key).byteValue() != 0;
    }

    public int m_128451_(String key) {
        // A float or double is truncated toward zero here (-1.5 gives -1), while Minecraft's
        // numeric tags floor it (-2).
        return this.number(key).intValue();
    }

    public float m_128457_(String key) {
        return this.number(key).floatValue();
    }

    public double m_128459_(String key) {
        return this.number(key).doubleValue();
    }

    public String m_128461_(String key) {
        return this.values.get(key) instanceof String s ? s : "";
    }

    public CompoundTag m_128469_(String key) {
        return this.values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public void m_128473_(String key) {
        this.values.remove(key);
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        this.values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag c ? c.m_6426_() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && other.values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        // Prints Java map text such as {a=1}, not Minecraft's SNBT such as {a:1b}.
        return this.values.toString();
    }
}
