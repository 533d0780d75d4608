/*
 * Loads the mod on the server dist and checks where its items show up in creative tabs. The base
 * mod's tab must list exactly the mod's registered items, in order, except the light block. The
 * combat tab, and a fresh tab sent the build event by every loaded mod, must list no items at all.
 */
package com.gartario.diamethyst_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartario.diamethyst_arrows.init.DAItemInit;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's items go into the base mod's creative tab only. */
class CreativeTabTest {
    @BeforeAll
    static void load() {
        TestHost.load(Dist.DEDICATED_SERVER);
    }

    private static List<Item> items(CreativeModeTab tab) {
        // Keeps order and duplicates, so list equality checks both.
        return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    @Test
    void theBaseModsTabGetsEveryItemInRegistrationOrderButTheLightBlock() {
        // Registration order minus the light block. Comparing whole lists rules out extra,
        // missing, reordered or repeated items.
        List<Item> expected = DAItemInit.ITEMS.getEntries().stream()
                .filter(holder -> !holder.getId().getPath().equals("da_light_block")).<Item>map(holder -> holder.get()).toList();
        assertEquals(31, expected.size());
        assertEquals(expected, items(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("diamethysts", "diamethysts"))));
    }

    @Test
    void otherTabsGetNone() {
        assertTrue(items(CreativeModeTabs.COMBAT).isEmpty());
        // A tab built with no settings stands for a tab the mod does not know. Posting the build
        // event on each mod's bus must leave it empty.
        CreativeModeTab unnamed = CreativeModeTab.builder().build();
        ModLoader.getMods().forEach(mod -> mod.getEventBus().post(new BuildCreativeModeTabContentsEvent(unnamed)));
        assertTrue(items(unnamed).isEmpty());
    }
}
