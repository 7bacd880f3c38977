// Example host: loads the mod and drives it as Forge and Minecraft would, on the stand-ins in stubs/.
import com.dalnevia.elixrui.client.*;
import com.dalnevia.elixrui.elixruihud;
import com.mojang.brigadier.CommandDispatcher;
import java.io.PrintStream;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ElixruiHost {
    public static void main(String[] args) {
        // Autoflushing UTF-8 stream: each line shows at once and non-ASCII HUD text keeps its
        // characters.
        PrintStream out = new PrintStream(System.out, true, java.nio.charset.StandardCharsets.UTF_8);
        // Must be set before the mod runs, since the stub Minecraft.m_91087_ only returns this
        // field.
        Minecraft mc = Minecraft.instance = new Minecraft();
        mc.window.width = 320;
        mc.window.height = 240;
        mc.window.scale = 2;
        Level level = new Level();
        // The tests show stomach growls play only while this flag is true.
        level.f_46443_ = true;
        Player player = mc.f_91074_ = new Player(level);

        new elixruihud();
        // Posted after the mod is constructed, so its mod-bus listeners, such as a
        // DeferredRegister's, fill the sound registry printed next.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        out.println("registered sound events: " + ForgeRegistries.SOUND_EVENTS.keySet());
        IEventBus bus = net.minecraftforge.common.MinecraftForge.EVENT_BUS;
        // Classes are registered, so the stub bus picks up only their static @SubscribeEvent
        // methods.
        bus.register(HudEvents.class);
        bus.register(ModCommands.class);
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // Must follow registering ModCommands, or no listener would add the commands to this
        // dispatcher.
        bus.post(new RegisterCommandsEvent(dispatcher));
        CommandSourceStack source = new CommandSourceStack();

        // Lines already printed are skipped, so the cumulative sound and message lists, renumbered
        // from 1 on every action, print only their new entries.
        Set<String> printed = new HashSet<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // The added space makes split always give two parts: "f1" becomes ["f1", ""], so a[1]
            // exists for bare actions.
            String[] a = (in.nextLine().trim() + " ").split(" ", 2);
            String arg = a[1].trim();
            List<String> lines = new ArrayList<>();
            try {
                switch (a[0]) {
                    case "health" -> player.health = Float.parseFloat(arg);
                    case "food" -> player.foodData.foodLevel = Integer.parseInt(arg);
                    case "time" -> level.gameTime = level.dayTime = Long.parseLong(arg);
                    case "slot" -> player.inventory.f_35977_ = Integer.parseInt(arg);
                    // The slot is the first character read as a digit and the name starts after
                    // the space: "item 3 apple" puts apple in hotbar slot 3.
                    case "item" -> player.inventory.hotbar[arg.charAt(0) - '0'] = new ItemStack(arg.substring(2));
                    case "f1" -> mc.f_91066_.f_92062_ ^= true;
                    case "frame" -> {
                        GuiGraphics g = new GuiGraphics();
                        for (int n = arg.isEmpty() ? 1 : Integer.parseInt(arg); n > 0; n--) {
                            for (VanillaGuiOverlay o : VanillaGuiOverlay.values())
                                lines.add(o.id() + (bus.post(new RenderGuiOverlayEvent.Pre(o.type())) ? " cancelled" : " not cancelled"));
                            // A new GuiGraphics per frame, so only the last frame's drawing is
                            // listed; with no count given, one frame is rendered.
                            bus.post(new RenderGuiEvent.Post(g = new GuiGraphics()));
                        }
                        lines.addAll(g.drawn);
                        number(lines, "sound", mc.m_91106_().played);
                        number(lines, "level sound", level.played);
                    }
                    case "chat" -> {
                        lines.add("chat " + arg + (bus.post(new ClientChatEvent(arg)) ? " cancelled" : " sent on"));
                        number(lines, "player message", player.messages);
                    }
                    case "command" -> {
                        // An unknown command makes the stub dispatcher throw, which the catch
                        // below reports as failed.
                        lines.add("command " + arg + " returned " + dispatcher.execute(arg, source));
                        number(lines, "source message", source.messages);
                    }
                    default -> lines.add("unknown action: " + a[0]);
                }
            } catch (RuntimeException e) {
                // Bad numbers, a short item argument or a failing listener end only this action;
                // the loop reads the next line.
                lines.add(a[0] + " failed: " + e.getMessage());
            }
            for (String line : lines) if (printed.add(line)) out.println(line);
        }
    }

    /**
     * Numbers items from 1, so two played sounds give "sound 1: …" and "sound 2: …".
     */
    static void number(List<String> lines, String kind, List<String> items) {
        for (int i = 0; i < items.size(); i++) lines.add(kind + " " + (i + 1) + ": " + items.get(i));
    }
}
