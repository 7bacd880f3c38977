// Stand-in for Minecraft's Inventory: selected slot and hotbar (null when empty).
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public int f_35977_;
    public final ItemStack[] hotbar = new ItemStack[9];

    public ItemStack m_8020_(int slot) { return hotbar[slot]; }
}
