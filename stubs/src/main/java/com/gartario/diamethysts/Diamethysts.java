// Replacement of the base mod diamethysts: its id, its items, block and creative tab, registered like any mod.
package com.gartario.diamethysts;

import com.gartario.diamethysts.init.BlockInit;
import com.gartario.diamethysts.init.ItemInit;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Diamethysts.MOD_ID)
public final class Diamethysts {
    public static final String MOD_ID = "diamethysts";

    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    static {
        TABS.register("diamethysts", () -> CreativeModeTab.builder().build());
    }

    public Diamethysts(IEventBus bus) {
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        TABS.register(bus);
    }

    public static ResourceLocation prefix(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
