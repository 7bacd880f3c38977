/*
 * Replaces several vanilla HUD overlays on the client: a pre-overlay handler cancels them, and a
 * post-GUI handler draws health and food bars with screen effects, a day clock, and a vertical
 * right-edge hotbar that springs toward the selected slot. State that must survive between frames
 * lives in static fields: spring position and velocity, last selected slot, lagging health, pulse
 * phase and last growl tick.
 */
package com.dalnevia.elixrui.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class HudEvents {

    // --- Stomach Growling Manager ---
    
    public static void resetStomachTimer() {
        // -12000 makes the elapsed-tick check exceed both the 6000 and 12000 cooldowns at any
        // positive game time, so the next hungry frame can growl.
        lastStomachSoundTick = -12000;
    }

    // --- Hotbar Manager Variables ---
    private static float visualIndex = 0.0f;
    /**
     * visualIndex is the fractional slot drawn at the panel centre and velocity its change per
     * rendered frame; neither is wrapped into 0..8.
     */
    private static float velocity = 0.0f;
    /**
     * Each frame velocity gains 10% of the gap to the target, then keeps 65% of itself, so the
     * motion decays.
     */
    private static final float SPRING = 0.1f;
    private static final float DAMPING = 0.65f;
    private static int lastSelected = -1;

    private static final int SLOT_SIZE = 22;

    // --- Vanilla Status Hiding ---
    @SubscribeEvent
    public static void onRenderOverlayPre(RenderGuiOverlayEvent.Pre event) {
        var id = event.getOverlay().id();
        if (id.equals(VanillaGuiOverlay.HOTBAR.id()) ||
            id.equals(VanillaGuiOverlay.FOOD_LEVEL.id()) ||
            id.equals(VanillaGuiOverlay.PLAYER_HEALTH.id()) ||
            id.equals(VanillaGuiOverlay.ARMOR_LEVEL.id()) ||
            id.equals(VanillaGuiOverlay.EXPERIENCE_BAR.id()) ||
            id.equals(VanillaGuiOverlay.AIR_LEVEL.id()) ||
            id.equals(VanillaGuiOverlay.POTION_ICONS.id())) {
            event.setCanceled(true);
        }
    }

    // --- Command Registration ---
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        dispatcher.register(Commands.m_82127_("resetstomach")
                .executes(context -> {
                    // The same reset as the chat command, so the next growl may play at once.
                    resetStomachTimer();
                    context.getSource().m_288197_(() -> Component.m_237113_("§a[DalneviaUI] Stomach timer has been reset!"), false);
                    return 1; 
                })
        );
    }

    @SubscribeEvent
    public static void onRenderGuiPost(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        var player = mc.f_91074_;
        if (player == null || mc.f_91066_.f_92062_) return;

        GuiGraphics g = event.getGuiGraphics();
        renderStatusBars(mc, player, g);
        renderGameClock(mc, player, g);

        int screenW = mc.m_91268_().m_85445_();
        int screenH = mc.m_91268_().m_85446_();

        // Anchoring on the right side
        int x = screenW - SLOT_SIZE - 6;
        int centerY = screenH / 2;
        int selected = player.m_150109_().f_35977_;

        // --- INERTIA CALCULATION ---
        float diff = selected - visualIndex;
        // Takes the short way round nine slots: selected 8 with visualIndex 0.2 gives 7.8, wrapped
        // to -1.2, so the strip crosses the wrap in one step.
        if (diff > 4.5f) diff -= 9.0f;
        if (diff < -4.5f) diff += 9.0f;

        // From rest with a gap of 1, velocity becomes 0.1 × 0.65 = 0.065 and visualIndex 0.065 on
        // the first frame.
        velocity += (diff * SPRING);
        velocity *= DAMPING;
        visualIndex += velocity;

        // Snaps onto the slot once nearly still. After a wrap visualIndex may sit near 9 or -1
        // while selected is 0 or 8; that jump of nine draws identically because slots repeat every
        // nine.
        if (Math.abs(velocity) < 0.001f) {
            velocity = 0;
            visualIndex = selected;
        }

        // --- SOUND LOGIC ---
        if (selected != lastSelected) {
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(
                    SoundEvents.f_12490_.get(), 1.4f, 0.4f));
            lastSelected = selected;
        }

        RenderSystem.enableBlend();

        // BACKGROUND PANEL (semi-transparent black - 0x66000000)
        int panelH = SLOT_SIZE * 5;
        g.m_280509_(x - 2, centerY - panelH / 2, x + SLOT_SIZE + 2, centerY + panelH / 2, 0x66000000);

        // SCISSOR (MASK)
        int scale = (int) mc.m_91268_().m_85449_();
        RenderSystem.enableScissor((x - 2) * scale, (centerY - panelH / 2) * scale, (SLOT_SIZE + 4) * scale, panelH * scale);

        // Draws three copies of the nine slots, mapped by floorMod (-1 → 8, 10 → 1), so slots stay
        // on both sides of visualIndex anywhere in -1..9.
        for (int i = -9; i <= 18; i++) {
            int index = Math.floorMod(i, 9);
            // Slot i has its top edge at centerY when i equals visualIndex + 0.5; each slot of
            // distance adds 22 units.
            float slotY = centerY + (i - visualIndex) * SLOT_SIZE - (SLOT_SIZE / 2f);
            boolean isSel = (index == selected);

            g.m_280168_().m_85836_();
            
            if (isSel) {
                // Translate, scale by 1.08, translate back enlarges the selected slot about its
                // own centre.
                g.m_280168_().m_252880_(x + (SLOT_SIZE / 2f), slotY + (SLOT_SIZE / 2f), 0);
                g.m_280168_().m_85841_(1.08f, 1.08f, 1.0f);
                g.m_280168_().m_252880_(-(x + (SLOT_SIZE / 2f)), -(slotY + (SLOT_SIZE / 2f)), 0);
            }

            // Render slot from widgets.png, using a different u offset for the selected slot
            g.m_280218_(WIDGETS, x, (int) slotY, isSel ? 0 : 24, 22, 22, 22);

            ItemStack stack = player.m_150109_().m_8020_(index);
            g.m_280480_(stack, x + 3, (int) slotY + 3);
            g.m_280370_(mc.f_91062_, stack, x + 3, (int) slotY + 3);
            
            g.m_280168_().m_85849_();
        }

        RenderSystem.disableScissor();
        RenderSystem.disableBlend();
    }

    private static float pulseTime = 0.0f;
    /**
     * -1 means no value yet, so the first frame copies current health; afterwards a 0..1 fraction.
     */
    private static float displayedHealth = -1.0f;
    private static final float lerpSpeed = 0.05f;
    private static long lastStomachSoundTick = -12000;
    private static final ResourceLocation STOMACH_RL = new ResourceLocation("elixrui", "stomach_growl");
    private static final ResourceLocation WIDGETS = new ResourceLocation("minecraft", "textures/gui/widgets.png");

    private static void renderStatusBars(Minecraft mc, Player player, GuiGraphics g) {
        int screenW = mc.m_91268_().m_85445_();
        int screenH = mc.m_91268_().m_85446_();
        int x = 20;
        int y = 20;
        int healthWidth = 160; 
        int foodWidth = 140;
        int height = 6;

        float currentHealth = player.m_21223_() / player.m_21233_();
        float currentFood = player.m_36324_().m_38702_() / 20.0f;

        pulseTime += 0.015f;

        if (displayedHealth < 0) displayedHealth = currentHealth;
        // Falls by 5% of the gap per frame (1.0 toward 0.5 gives 0.975) but jumps straight up on
        // healing, so only damage leaves a trail.
        if (displayedHealth > currentHealth) {
            displayedHealth -= (displayedHealth - currentHealth) * lerpSpeed;
        } else {
            displayedHealth = currentHealth;
        }

        // --- EFFECTS ---
        boolean isLowHP = currentHealth < 0.25f;

        // Below half food a grey wash covers the screen, alpha from 0 at half to 100 of 255 at
        // empty; food fraction 0.2 gives (0.3 × 2) × 100 = 60.
        if (currentFood < 0.5f) {
            int alpha = (int)(((0.5f - currentFood) * 2.0f) * 100);
            g.m_280509_(0, 0, screenW, screenH, (alpha << 24) | 0x808080); 
        }

        if (isLowHP) {
            // breath swings 0..1, so opacity is the deficit below 25% times 4, scaled by 0.5 to
            // 0.9; health 0.1 gives 0.3 to 0.54. The shader colour is reset after so later drawing
            // is not tinted.
            float breath = (float)(Math.sin(pulseTime) * 0.5 + 0.5);
            float finalOpacity = (0.25f - currentHealth) * 4.0f * (0.5f + breath * 0.4f);
            RenderSystem.enableBlend();
            RenderSystem.setShaderColor(0.0f, 0.0f, 0.0f, finalOpacity);
            g.m_280163_(VANILLA_VIGNETTE, 0, 0, 0f, 0f, screenW, screenH, screenW, screenH);
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.disableBlend();
        }

        // --- SOUND LOGIC ---
        long currentGameTick = player.m_9236_().m_46467_();
        // Under 10% food the growl may repeat every 6000 ticks, under 50% every 12000, quieter and
        // lower. Both branches share one timestamp, so a growl in either delays both.
        if (currentFood < 0.1f) {
            if (currentGameTick - lastStomachSoundTick > 6000) {
                playSound(player, 1.0f, 1.0f);
                lastStomachSoundTick = currentGameTick;
            }
        } else if (currentFood < 0.5f) {
            if (currentGameTick - lastStomachSoundTick > 12000) {
                playSound(player, 0.8f, 0.8f);
                lastStomachSoundTick = currentGameTick;
            }
        }

        // --- RENDER BARS ---
        int hpColor = isLowHP ? 0xFF660000 : 0xFFCC0000;
        
        // 1. Health Lag (Background)
        drawSmoothBar(g, x, y, healthWidth, height, displayedHealth, 0x44FFFFFF); 
        // 2. Health (Foreground)
        drawSmoothBar(g, x, y, healthWidth, height, currentHealth, hpColor); 
        // 3. Food (below Health)
        drawSmoothBar(g, x, y + 16, foodWidth, height, currentFood, 0xFFCC9900); 
    }

    private static void playSound(Player player, float vol, float pitch) {
        if (player.m_9236_().f_46443_) {
            SoundEvent stomachEvent = SoundEvent.m_262824_(STOMACH_RL);
            player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                stomachEvent, player.m_5720_(), vol, pitch);
        }
    }

    private static void drawSmoothBar(GuiGraphics g, int x, int y, int w, int h, float pct, int color) {
        // Nothing is drawn at zero or below; otherwise the fraction is clamped to 0..1 with at
        // least 1 unit kept, e.g. 0.5 of 160 gives 80.
        if (pct <= 0) return;
        int fillW = (int)(w * Math.max(0, Math.min(1, pct)));
        if (fillW < 1) fillW = 1;

        // Soft Drop Shadow
        g.m_280509_(x - 2, y - 2, x + fillW + 2, y + h + 2, 0x99000000);
        
        // Main Fill with Gradient (Top to Bottom)
        int darkerColor = applyColorEffect(color, 0.6f);
        // Later fills cover earlier ones: shadow 2 units out, gradient to a 60% shade, highlight
        // on the top third (2 of 6 units), then a 1-unit border outside the fill.
        g.m_280024_(x, y, x + fillW, y + h, color, darkerColor);

        // Highlight (Top Line)
        g.m_280509_(x, y, x + fillW, y + (h/3), 0x33FFFFFF);

        // Soft Border
        int border = 0xAA000000;
        g.m_280509_(x - 1, y - 1, x + fillW + 1, y, border);
        g.m_280509_(x - 1, y + h, x + fillW + 1, y + h + 1, border);
        g.m_280509_(x - 1, y, x, y + h, border);
        g.m_280509_(x + fillW, y, x + fillW + 1, y + h, border);
    }

    private static int applyColorEffect(int color, float strength) {
        // Keeps alpha and scales each colour channel, truncating: 0xFFCC0000 at 0.6 gives red 204
        // × 0.6 → 122, so 0xFF7A0000.
        int a = (color >> 24) & 0xFF;
        int r = (int)(((color >> 16) & 0xFF) * strength);
        int g = (int)(((color >> 8) & 0xFF) * strength);
        int b = (int)((color & 0xFF) * strength);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static final ResourceLocation VANILLA_VIGNETTE = new ResourceLocation("minecraft", "textures/misc/vignette.png");

    private static void renderGameClock(Minecraft mc, Player player, GuiGraphics g) {
        int screenH = mc.m_91268_().m_85446_();
        // 1000 ticks per hour with tick 0 shown as 06:00; 13500 gives hour (13 + 6) % 24 = 19 and
        // minutes 500 × 60 / 1000 = 30, so "19:30".
        long time = player.m_9236_().m_46468_() % 24000;
        long hours = (time / 1000 + 6) % 24;
        long minutes = (time % 1000) * 60 / 1000;
        String timeString = String.format("%02d:%02d", hours, minutes);
        int x = 20;
        int y = screenH - 30;
        g.m_280056_(mc.f_91062_, timeString, x, y, 0xFFE0E0E0, false);
        String period = (hours >= 6 && hours < 18) ? "☀" : "🌙";
        g.m_280056_(mc.f_91062_, period, x - 12, y, (hours >= 6 && hours < 18) ? 0xFFFFCC00 : 0xFF99CCFF, false);
    }
}
