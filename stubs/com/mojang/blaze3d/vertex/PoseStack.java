// Stand-in for Minecraft's PoseStack: keeps only the scale.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    public float scale = 1;
    private final Deque<Float> saved = new ArrayDeque<>();

    public void m_85836_() { saved.push(scale); }
    public void m_85849_() { scale = saved.pop(); }
    public void m_85841_(float x, float y, float z) { scale *= x; }
    /**
     * Ignores the translation, unlike Minecraft.
     */
    public void m_252880_(float x, float y, float z) {}
}
