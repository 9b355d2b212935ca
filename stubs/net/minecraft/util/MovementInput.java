// Stand-in for Minecraft 1.16.5 (host): the movement keys held and the movement they make.
package net.minecraft.util;

public class MovementInput {
    public float field_78902_a, field_192832_b;
    public boolean field_187255_c, field_187256_d, field_187257_e, field_187258_f, field_78901_c, field_228350_h_;
}
