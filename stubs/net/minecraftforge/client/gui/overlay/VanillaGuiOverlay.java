// Stand-in for Forge's VanillaGuiOverlay.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    /**
     * Only eight of Forge's vanilla overlays are listed.
     */
    HOTBAR, FOOD_LEVEL, PLAYER_HEALTH, ARMOR_LEVEL, EXPERIENCE_BAR, AIR_LEVEL, POTION_ICONS, CROSSHAIR;

    public ResourceLocation id() { return new ResourceLocation("minecraft", name().toLowerCase()); }
    public NamedGuiOverlay type() { return new NamedGuiOverlay(id()); }
}
