// Stand-in for Minecraft's ItemStack: an item's name.
package net.minecraft.world.item;

public record ItemStack(String name) {
    public String toString() { return name; }
}
