// Stand-in for Minecraft's RenderSystem: does nothing.
package com.mojang.blaze3d.systems;

/**
 * Empty bodies, unlike Minecraft, which sets render state.
 */
public class RenderSystem {
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void setShaderColor(float r, float g, float b, float a) {}
    public static void enableScissor(int x, int y, int w, int h) {}
    public static void disableScissor() {}
}
