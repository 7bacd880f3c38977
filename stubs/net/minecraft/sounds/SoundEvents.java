// Stand-in for Minecraft's SoundEvents: the UI click.
package net.minecraft.sounds;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Supplier<SoundEvent> f_12490_ = () -> new SoundEvent(new ResourceLocation("minecraft", "ui.button.click"));
}
