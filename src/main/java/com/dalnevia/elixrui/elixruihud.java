/*
 * Mod entry point; its constructor takes the mod event bus and attaches the deferred sound
 * register from ModSounds to it.
 */
package com.dalnevia.elixrui;

import com.dalnevia.elixrui.client.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("elixrui")
public class elixruihud {
    
    public elixruihud() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.register(modEventBus);
    }
}
