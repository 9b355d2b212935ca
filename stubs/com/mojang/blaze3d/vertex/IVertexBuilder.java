// Stand-in for Minecraft 1.16.5 (host): where vertices go when drawing; drawing is plain here.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {}
