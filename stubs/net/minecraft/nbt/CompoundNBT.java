// Stand-in for Minecraft 1.16.5 (host): a compound NBT tag.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
    /**
     * Keeps insertion order, so toString lists keys as they were put, unlike Minecraft's hash map,
     * whose order is unspecified.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public INBT func_218657_a(String key, INBT value) { return map.put(key, value); }
    public INBT func_74781_a(String key) { return map.get(key); }
    public void func_82580_o(String key) { map.remove(key); }
    public boolean isEmpty() { return map.isEmpty(); }
    public Set<String> func_150296_c() { return map.keySet(); }
    /** Merges the other's keys in, compounds into compounds, and returns this. */
    public CompoundNBT func_197643_a(CompoundNBT other) { other.map.forEach((k, v) -> { if (v instanceof CompoundNBT && map.get(k) instanceof CompoundNBT) ((CompoundNBT) map.get(k)).func_197643_a((CompoundNBT) v); else map.put(k, v.func_74737_b()); }); return this; }

    public void func_74768_a(String key, int v) { map.put(key, IntNBT.func_229692_a_(v)); }
    public void func_74776_a(String key, float v) { map.put(key, FloatNBT.func_229689_a_(v)); }
    public void func_74780_a(String key, double v) { map.put(key, DoubleNBT.func_229684_a_(v)); }
    public void func_74774_a(String key, byte v) { map.put(key, ByteNBT.func_229671_a_(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public void func_74778_a(String key, String v) { map.put(key, StringNBT.func_229705_a_(v)); }
    /**
     * Stores the UUID as its string, unlike Minecraft 1.16, which stores an array of four ints;
     * func_186857_a reads the string back.
     */
    public void func_186854_a(String key, UUID v) { func_74778_a(key, v.toString()); }

    private NumberNBT num(String key) { INBT t = map.get(key); return t instanceof NumberNBT ? (NumberNBT) t : null; }
    public int func_74762_e(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150287_d(); }
    public float func_74760_g(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150288_h(); }
    public double func_74769_h(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150286_g(); }
    public byte func_74771_c(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150290_f(); }
    public String func_74779_i(String key) { INBT t = map.get(key); return t instanceof StringNBT ? t.func_150285_a_() : ""; }
    public UUID func_186857_a(String key) { return UUID.fromString(func_74779_i(key)); }
    public CompoundNBT func_74775_l(String key) { INBT t = map.get(key); return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT(); }

    @Override public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        map.forEach((k, v) -> copy.map.put(k, v.func_74737_b()));
        return copy;
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() {
        return map.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : StringNBT.quote(e.getKey())) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
