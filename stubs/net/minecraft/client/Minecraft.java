// Stand-in for the Minecraft client: game state that the host sets.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    /**
     * Set by callers, not by the constructor as in Minecraft.
     */
    public static Minecraft instance;
    public Player f_91074_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final Window window = new Window();
    public final SoundManager soundManager = new SoundManager();

    public static Minecraft m_91087_() { return instance; }
    public Window m_91268_() { return window; }
    public SoundManager m_91106_() { return soundManager; }
}
