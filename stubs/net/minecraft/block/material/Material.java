// Stand-in for Minecraft 1.16.5 (host): block materials.
package net.minecraft.block.material;

/**
 * Materials here carry no flags such as solid or liquid, unlike Minecraft's.
 */
public class Material {
    public static final Material field_151579_a = new Material(), field_151573_f = new Material(), field_151576_e = new Material();
    public static final Material field_151586_h = new Material();
    public static final Material field_175972_I = new Material();
    public static final Material field_151580_n = new Material();
    public static final Material field_151575_d = new Material();
}
