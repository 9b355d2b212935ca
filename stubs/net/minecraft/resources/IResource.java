// Stand-in for Minecraft 1.16.5 (host): one resource, read as a stream.
package net.minecraft.resources;

import java.io.InputStream;

public interface IResource {
    InputStream func_199027_b();
}
