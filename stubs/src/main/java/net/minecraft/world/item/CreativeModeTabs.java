// Stand-in for Minecraft 1.21.1's CreativeModeTabs: one vanilla tab.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class CreativeModeTabs {
    public static final CreativeModeTab COMBAT = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, "combat", CreativeModeTab.builder().build());

    private CreativeModeTabs() {
    }
}
