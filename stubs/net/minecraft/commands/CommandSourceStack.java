// Stand-in for Minecraft's CommandSourceStack: keeps the messages sent.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public final List<String> messages = new ArrayList<>();

    /**
     * broadcast is ignored here; Minecraft's also informs operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { messages.add(message.get().toString()); }
}
