/*
 * JUnit tests that load the mod once onto the stub buses and dispatcher, then drive it by posting
 * RenderGuiEvent.Post frames and reading what GuiGraphics, SoundManager, Level, Player and
 * CommandSourceStack recorded. Each test gets a fresh Minecraft, Level and Player, and start()
 * settles the HUD and resets the stomach timer before the test body runs. The cases cover overlay
 * hiding, status bars, the clock, the hotbar strip, growl timing and both ways to reset the timer.
 */
package com.dalnevia.elixrui;

import static org.junit.jupiter.api.Assertions.*;

import com.dalnevia.elixrui.client.*;
import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class HudModTest {
    static final IEventBus BUS = net.minecraftforge.common.MinecraftForge.EVENT_BUS;
    static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    static final String GROWL = "elixrui:stomach_growl volume 1.0 pitch 1.0";
    static final String RESET = "§a[DalneviaUI] Stomach timer has been reset!";
    /**
     * Prefix of a hotbar-slot blit at x 292; tests append the y position.
     */
    static final String SLOT = "blit minecraft:textures/gui/widgets.png 292,";

    static {
        // Runs once per class load: registering the classes again would add every listener a
        // second time and double each event's effects.
        new elixruihud();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        BUS.register(HudEvents.class);
        BUS.register(ModCommands.class);
        BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    Minecraft mc = Minecraft.instance = new Minecraft();
    Level level = new Level();
    Player player = mc.f_91074_ = new Player(level);

    @BeforeEach
    void start() {
        mc.window.width = 320;
        mc.window.height = 240;
        level.f_46443_ = true;
        frames(200); // HudEvents keeps static state: settle it at full health on slot 0
        HudEvents.resetStomachTimer();
        // Drops the sounds played while settling, so each test starts with an empty list.
        mc.m_91106_().played.clear();
    }

    /**
     * Returns only what the last of n frames drew; n below 1 leaves g null and throws.
     */
    List<String> frames(int n) {
        GuiGraphics g = null;
        while (n-- > 0) BUS.post(new RenderGuiEvent.Post(g = new GuiGraphics()));
        return g.drawn;
    }

    /**
     * Renders one frame at the given food level and game time and returns the total of level
     * sounds so far, not just this frame's.
     */
    int growlsAt(int food, long gameTime) {
        player.foodData.foodLevel = food;
        level.gameTime = gameTime;
        frames(1);
        return level.played.size();
    }

    @Test
    void loadRegistersTheClockTickSound() {
        ResourceLocation id = new ResourceLocation("elixruihud", "clock_tick_hud");
        assertEquals(id, ModSounds.CLOCK_TICK.get().location());
        assertSame(ModSounds.CLOCK_TICK.get(), ForgeRegistries.SOUND_EVENTS.get(id));
    }

    @Test
    void hidesTheSevenVanillaOverlaysOnly() {
        // Seven of the eight overlays are cancelled; only the crosshair is left.
        for (VanillaGuiOverlay o : VanillaGuiOverlay.values())
            assertEquals(o != VanillaGuiOverlay.CROSSHAIR, BUS.post(new RenderGuiOverlayEvent.Pre(o.type())));
    }

    @Test
    void statusBarsTrailLossesAndJumpOnHeal() {
        // Health bars run 160 pixels from x 20 for 20 points: health 10 ends at 100 and health 4
        // at 52, while the white trail starts at the settled 180 and has only reached 176 after
        // one frame.
        player.health = 10;
        player.foodData.foodLevel = 10;
        assertTrue(frames(1).containsAll(List.of("gradient 20,20 176,26 #44FFFFFF #44999999",
                "gradient 20,20 100,26 #FFCC0000 #FF7A0000", "gradient 20,36 90,42 #FFCC9900 #FF7A5B00")));
        player.health = 4;
        player.foodData.foodLevel = 5;
        assertTrue(frames(1).containsAll(List.of("fill 0,0 320,240 #32808080",
                "blit minecraft:textures/misc/vignette.png 0,0 uv 0,0 320x240", "gradient 20,20 52,26 #FF660000 #FF3D0000")));
        // Healing snaps the trail straight to the new 180.
        player.health = 20;
        assertTrue(frames(1).contains("gradient 20,20 180,26 #44FFFFFF #44999999"));
    }

    @Test
    void nothingDrawnWithF1OrWithoutPlayer() {
        mc.f_91066_.f_92062_ = true;
        assertEquals(List.of(), frames(1));
        mc.f_91066_.f_92062_ = false;
        mc.f_91074_ = null;
        assertEquals(List.of(), frames(1));
    }

    @Test
    void stomachGrowlsByHungerAndGap() {
        // Just after a reset the first hungry frame growls; at food 1 the next needs more than
        // 6000 ticks (6001, not 6000), and at food 5 more than 12000 (18002 after 6001).
        assertEquals(1, growlsAt(1, 0));
        assertEquals(1, growlsAt(1, 6000));
        assertEquals(2, growlsAt(1, 6001));
        assertEquals(2, growlsAt(5, 18001));
        assertEquals(3, growlsAt(5, 18002));
        assertEquals(3, growlsAt(10, 90000));
        level.f_46443_ = false;
        assertEquals(3, growlsAt(1, 200000));
        assertEquals(List.of(GROWL, GROWL, "elixrui:stomach_growl volume 0.8 pitch 0.8"), level.played);
    }

    @Test
    void clockReadsDayTime() {
        // Each case is day time, drawn clock and icon: 18000 reads 00:00 and 24000 reads 06:00, so
        // 1000 ticks make one hour.
        for (String c : new String[] {"17999 23:59 🌙", "18000 00:00 🌙", "23999 05:59 🌙", "24000 06:00 ☀", "12000 18:00 🌙"}) {
            String[] f = c.split(" ");
            level.dayTime = Long.parseLong(f[0]);
            String drawn = frames(1).toString();
            assertTrue(drawn.contains("text " + f[1] + " 20,210") && drawn.contains("text " + f[2] + " 8,210"), c);
        }
    }

    @Test
    void hotbarStripShowsItemsAndClicksOnChange() {
        player.inventory.hotbar[2] = new ItemStack("apple");
        player.inventory.f_35977_ = 2;
        // The click plays once across these two frames, on the frame that sees the slot change.
        frames(2);
        assertEquals(List.of("minecraft:ui.button.click volume 0.4 pitch 1.4"), mc.m_91106_().played);
        assertTrue(frames(200).containsAll(List.of("fill 290,65 316,175 #66000000", SLOT + "109 uv 0,22 22x22 scale 1.08",
                SLOT + "87 uv 24,22 22x22", "item apple 295,112 scale 1.08", "decorations apple 295,112 scale 1.08")));
    }

    @Test
    void stripTakesTheShortWayRoundAndSettles() {
        // Going from 0 to 8 the short way is one step back, so slot 8 starts above and is at 88
        // after a frame; nine rows of 22 are 198 pixels, so the copy settles at 109 - 198 = -89.
        player.inventory.f_35977_ = 8;
        assertTrue(frames(1).contains(SLOT + "88 uv 0,22 22x22 scale 1.08"), "slot 8 comes down from above");
        // Settled exactly on slot 8, not on its copy nine rows up: a copy shows nine rows above.
        assertTrue(frames(200).containsAll(List.of(SLOT + "109 uv 0,22 22x22 scale 1.08", SLOT + "-89 uv 0,22 22x22 scale 1.08")));
        // Slot 8 to 0 is one step forward, so slot 0 rises from 129, below its settled 109.
        player.inventory.f_35977_ = 0;
        assertTrue(frames(1).contains(SLOT + "129 uv 0,22 22x22 scale 1.08"), "slot 0 comes up from below");
    }

    @Test
    void serverCommandResetsTheStomachTimer() {
        growlsAt(1, 3000);
        frames(1);
        CommandSourceStack source = new CommandSourceStack();
        assertEquals(1, dispatcher.execute("resetstomach", source));
        assertEquals(List.of(RESET), source.messages);
        // After the reset the next frame at the same game time growls again, giving two.
        frames(1);
        assertEquals(List.of(GROWL, GROWL), level.played);
    }

    @Test
    void chatCommandResetsAndIsNotSentOn() {
        growlsAt(1, 3000);
        assertFalse(BUS.post(new ClientChatEvent("hello")));
        // Case is ignored, and the command is cancelled so it is not sent as chat.
        assertTrue(BUS.post(new ClientChatEvent("/ResetStomach")));
        assertEquals(List.of("action bar: " + RESET), player.messages);
        frames(1);
        assertEquals(List.of(GROWL, GROWL), level.played);
        mc.f_91074_ = null;
        assertTrue(BUS.post(new ClientChatEvent("/resetstomach")));
    }
}
