// Stand-in for Minecraft's GuiGraphics: keeps a readable line for each thing drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Records one text line per call instead of drawing, unlike Minecraft.
 */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    private void add(String format, Object... args) {
        String line = String.format(format, args);
        drawn.add(pose.scale == 1 ? line : line + " scale " + pose.scale);
    }

    public PoseStack m_280168_() { return pose; }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        add("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color);
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int top, int bottom) {
        add("gradient %d,%d %d,%d #%08X #%08X", x1, y1, x2, y2, top, bottom);
    }

    /**
     * Texture width and height are not recorded.
     */
    public void m_280163_(ResourceLocation t, int x, int y, float u, float v, int w, int h, int tw, int th) {
        add("blit %s %d,%d uv %.0f,%.0f %dx%d", t, x, y, u, v, w, h);
    }

    public void m_280218_(ResourceLocation t, int x, int y, int u, int v, int w, int h) {
        add("blit %s %d,%d uv %d,%d %dx%d", t, x, y, u, v, w, h);
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        if (stack != null) add("item %s %d,%d", stack, x, y);
    }

    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        if (stack != null) add("decorations %s %d,%d", stack, x, y);
    }

    /**
     * The font and shadow flag are ignored.
     */
    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        add("text %s %d,%d #%08X", text, x, y, color);
    }
}
