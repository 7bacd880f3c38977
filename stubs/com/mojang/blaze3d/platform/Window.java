// Stand-in for Minecraft's Window: the GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    public int width, height;
    public double scale = 1;

    public int m_85445_() { return width; }
    public int m_85446_() { return height; }
    public double m_85449_() { return scale; }
}
