// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, Supplier<T> supplier, Map<ResourceLocation, T> registry) implements Supplier<T> {
    public T get() { return Objects.requireNonNull(registry.get(id), id + " is not registered yet"); }
}
