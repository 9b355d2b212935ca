// Stand-in for Minecraft 1.16.5 (host): the blend factors used.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum SourceFactor { ZERO, ONE }
    public enum DestFactor { ZERO, ONE_MINUS_SRC_COLOR }
}
