/*
 * Intercepts "/resetstomach" typed in chat, in any letter case, before it is sent: clears the HUD
 * growl cooldown, shows a green confirmation to the local player and cancels the message.
 */
package com.dalnevia.elixrui.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ModCommands {
    @SubscribeEvent
    public static void onClientChat(ClientChatEvent event) {
        String msg = event.getMessage();

        if (msg.equalsIgnoreCase("/resetstomach")) {
            // Resets to -12000, which lets the next growl play straight away, as the server
            // command does.
            HudEvents.resetStomachTimer();
            
            if (Minecraft.m_91087_().f_91074_ != null) {
                Minecraft.m_91087_().f_91074_.m_5661_(
                    Component.m_237113_("§a[DalneviaUI] Stomach timer has been reset!"), true
                );
            }
            
            // Cancelling keeps the text from being sent on as chat or a server command.
            event.setCanceled(true);
        }
    }
}
