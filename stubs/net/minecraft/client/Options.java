// Stand-in for Minecraft's Options: whether F1 hides the GUI.
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}
