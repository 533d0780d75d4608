// Stand-in for NeoForge 21.1's BuildCreativeModeTabContentsEvent: posted on the mod buses for each tab.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) {
        this.tab = tab;
    }

    public CreativeModeTab getTab() {
        return tab;
    }

    /**
     * Unlike NeoForge, this stub has no visibility overload; NeoForge's default adds the item to
     * both the parent and search tabs.
     */
    public void accept(ItemLike item) {
        tab.addDisplayItem(new ItemStack(item));
    }
}
