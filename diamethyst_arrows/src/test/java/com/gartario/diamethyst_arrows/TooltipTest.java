/*
 * Checks the hover text of the arrow and brew items once the mods are loaded for the dedicated
 * server. Each check asks an item to append its lines to an empty list and compares that list,
 * entry by entry and in order, with lines built from a translation key and one colour. The second
 * test turns config flags off before constructing new arrow items, and expects the lines to follow
 * the flags as they stood at construction, not when the tooltip is read.
 */
package com.gartario.diamethyst_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.items.weapons.projectiles.DAArrowItem;
import com.gartario.diamethyst_arrows.materials.DAArrowType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The tooltip lines of the arrow items, by type and config flags, and of the brews. */
class TooltipTest {
    @BeforeAll
    static void load() {
        TestHost.load(Dist.DEDICATED_SERVER);
    }

    /**
     * Uses a new one-item stack, the empty context and the normal tooltip flag; the list keeps the
     * order in which the item appended its lines.
     */
    private static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines;
    }

    /**
     * Adds the item prefix, so "diamethyst_arrows.da_web_arrow_effect" becomes
     * "item.diamethyst_arrows.da_web_arrow_effect", styled in the given colour.
     */
    private static Component line(String key, ChatFormatting color) {
        return Component.translatable("item." + key).withStyle(color);
    }

    @Test
    void arrowsAndBrewsShowTheirLines() {
        // The web arrow's slowness line must come before its own line.
        assertEquals(List.of(line("diamethyst_arrows.da_slowness_arrow_effect", ChatFormatting.GOLD),
                line("diamethyst_arrows.da_web_arrow_effect", ChatFormatting.GRAY)), tooltip(DAItemInit.WEB_ARROW.get()));
        assertEquals(List.of(line("diamethyst_arrows.da_lime_smoke_arrow_effect", ChatFormatting.GRAY)), tooltip(DAItemInit.LIME_SMOKE_ARROW.get()));
        // This arrow's second line uses a key from the diamethysts namespace, not this mod's.
        assertEquals(List.of(line("diamethyst_arrows.da_sat_lava_sponge_arrow_effect", ChatFormatting.YELLOW),
                line("diamethysts.diamethyst_fire_arrow_effect", ChatFormatting.GOLD)), tooltip(DAItemInit.SATURATED_LAVA_SPONGE_ARROW.get()));
        assertEquals(List.of(line("diamethyst_arrows.da_glow_arrow_effect", ChatFormatting.YELLOW),
                line("diamethyst_arrows.da_glow_arrow_effect2", ChatFormatting.GOLD)), tooltip(DAItemInit.GLOW_ARROW.get()));
        assertEquals(List.of(line("diamethyst_arrows.da_wither_arrow_effect", ChatFormatting.GRAY),
                line("diamethyst_arrows.da_wither_arrow_bonus_skeleton_damage", ChatFormatting.DARK_GRAY),
                line("diamethyst_arrows.da_wither_arrow_cloud_effect", ChatFormatting.DARK_GRAY)), tooltip(DAItemInit.WITHER_ARROW.get()));
        // An empty list: the bone arrow adds no line.
        assertEquals(List.of(), tooltip(DAItemInit.BONE_ARROW.get()));
        assertEquals(List.of(line("diamethyst_arrows.web_goo_brew_desc", ChatFormatting.GRAY)), tooltip(DAItemInit.WEB_GOO_BREW.get()));
        assertEquals(List.of(line("diamethyst_arrows.diamethyst_infused_web_goo_brew_desc", ChatFormatting.LIGHT_PURPLE)),
                tooltip(DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get()));
    }

    @Test
    void flagsOffAtConstructionDropTheirLines() {
        DACommonArrowConfig.WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE.set(false);
        Item noBonus = new DAArrowItem(DAArrowType.WITHER, new Item.Properties());
        // The bonus flag is restored at once, so noCloud is built with only the cloud flag off.
        DACommonArrowConfig.WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE.set(true);
        DACommonArrowConfig.WITHER_ARROW_ENABLE_WITHER_CLOUD.set(false);
        Item noCloud = new DAArrowItem(DAArrowType.WITHER, new Item.Properties());
        // These two flags stay off after this test, since nothing here resets them.
        DACommonArrowConfig.DRAGON_BREATH_ARROW_ENABLE_CLOUD.set(false);
        Item dragonBreath = new DAArrowItem(DAArrowType.DRAGON_BREATH, new Item.Properties());

        Component wither = line("diamethyst_arrows.da_wither_arrow_effect", ChatFormatting.GRAY);
        // The bonus flag is back on by now, yet the bonus line stays missing.
        assertEquals(List.of(wither, line("diamethyst_arrows.da_wither_arrow_cloud_effect", ChatFormatting.DARK_GRAY)), tooltip(noBonus));
        assertEquals(List.of(wither, line("diamethyst_arrows.da_wither_arrow_bonus_skeleton_damage", ChatFormatting.DARK_GRAY)), tooltip(noCloud));
        // With its cloud off, the dragon-breath arrow shows no line at all.
        assertEquals(List.of(), tooltip(dragonBreath));
        // The registered item was constructed during loading, before the flag changed, so it keeps
        // its line.
        assertEquals(List.of(line("diamethyst_arrows.da_dragon_breath_arrow_effect", ChatFormatting.DARK_PURPLE)),
                tooltip(DAItemInit.DRAGON_BREATH_ARROW.get()));
    }
}
