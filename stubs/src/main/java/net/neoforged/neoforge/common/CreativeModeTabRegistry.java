// Stand-in for NeoForge 21.1's CreativeModeTabRegistry.
package net.neoforged.neoforge.common;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public final class CreativeModeTabRegistry {
    private CreativeModeTabRegistry() {
    }

    @Nullable
    public static ResourceLocation getName(CreativeModeTab tab) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab);
    }
}
