/*
 * Holds a deferred sound-event register under the "elixruihud" namespace with one entry,
 * clock_tick_hud, created lazily from its supplier when the registry fires.
 */
package com.dalnevia.elixrui.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Sound events, registered from the mod constructor
public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "elixruihud");

    public static final RegistryObject<SoundEvent> CLOCK_TICK =
            SOUNDS.register("clock_tick_hud",
                    () -> SoundEvent.m_262824_(
                            new ResourceLocation("elixruihud", "clock_tick_hud")));

    /**
     * Must be called with the mod event bus before registration runs, or the entries are never
     * created.
     */
    public static void register(IEventBus bus) {
        SOUNDS.register(bus);
    }
}
