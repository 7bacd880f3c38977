// Stand-in for Minecraft's Player: state that the host sets, and messages shown.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player {
    public float health = 20, maxHealth = 20;
    public final FoodData foodData = new FoodData();
    public final Inventory inventory = new Inventory();
    public final Level level;
    public final List<String> messages = new ArrayList<>();

    public Player(Level level) { this.level = level; }

    public float m_21223_() { return health; }
    public float m_21233_() { return maxHealth; }
    public FoodData m_36324_() { return foodData; }
    public Inventory m_150109_() { return inventory; }
    public Level m_9236_() { return level; }
    /**
     * Position is always 0,0,0 here, unlike Minecraft's player.
     */
    public double m_20185_() { return 0; }
    public double m_20186_() { return 0; }
    public double m_20189_() { return 0; }
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }

    /**
     * Records the message with its kind instead of showing it.
     */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add((actionBar ? "action bar: " : "chat: ") + message);
    }
}
