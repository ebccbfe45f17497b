// Stand-in for Minecraft 1.18.2, which can't be had here: the drawing transform (the stand-in draws nothing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
