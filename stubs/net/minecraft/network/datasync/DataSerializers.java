// Stand-in for Minecraft 1.16.5 (host): the serializers of synced values.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
}
