// Stand-in for Minecraft's Level: times, side, and each sound played.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public boolean f_46443_;
    public long gameTime, dayTime;
    public final List<String> played = new ArrayList<>();

    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }

    /**
     * Only records sound, volume and pitch; the rest is ignored.
     */
    public void m_6263_(Player p, double x, double y, double z, SoundEvent sound, SoundSource s, float volume, float pitch) {
        played.add(sound + " volume " + volume + " pitch " + pitch);
    }
}
