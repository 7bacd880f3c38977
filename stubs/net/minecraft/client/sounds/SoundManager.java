// Stand-in for Minecraft's SoundManager: keeps each sound played.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final List<String> played = new ArrayList<>();

    public void m_120367_(SimpleSoundInstance sound) { played.add(sound.toString()); }
}
