// Stand-in for Minecraft 1.16.5 (host): an attribute modifier.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;
import java.util.function.Supplier;

public class AttributeModifier {
    private final UUID id; private final double amount; private final Operation operation;
    /**
     * The name is dropped here; the game keeps it and saves it with the modifier.
     */
    public AttributeModifier(UUID id, Supplier<String> name, double amount, Operation operation) { this.id = id; this.amount = amount; this.operation = operation; }
    public AttributeModifier(UUID id, String name, double amount, Operation operation) { this(id, () -> name, amount, operation); }
    public UUID func_111167_a() { return id; }
    public double func_111164_d() { return amount; }
    public Operation func_220375_c() { return operation; }
    @Override public boolean equals(Object o) { return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id); }
    @Override public int hashCode() { return id.hashCode(); }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
