// Stand-in for Minecraft 1.16.5 (host): the client's resources by location.
package net.minecraft.resources;

import java.io.IOException;
import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    IResource func_199002_a(ResourceLocation location) throws IOException;
}
