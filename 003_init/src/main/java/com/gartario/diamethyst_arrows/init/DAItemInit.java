/*
 * Declares thirty items under the diamethyst_arrows namespace, twenty-eight arrows and two brews,
 * all queued on one DeferredRegister. Class loading runs the static field initializers, which only
 * record a name and a factory lambda; the items themselves are built later, when the ITEMS
 * register attached by register(IEventBus) is fired during item registration. Each arrow is a
 * DAArrowItem tied to its own DAArrowType constant, and every item passes
 * Diamethysts.DIAMETHYSTS_TAB to func_200916_a. The RegistryObject fields are the handles other
 * code, such as the brewing recipes in DARegistry, uses to reach the finished items.
 */
package com.gartario.diamethyst_arrows.init;

import com.google.common.base.Supplier;
import com.gartario.diamethyst_arrows.items.potions.DiamethystInfusedWebGooBrew;
import com.gartario.diamethyst_arrows.items.potions.WebGooBrew;
import com.gartario.diamethyst_arrows.items.weapons.projectiles.DAArrowItem;
import com.gartario.diamethyst_arrows.materials.DAArrowType;
import com.gartario.diamethysts.Diamethysts;

import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DAItemInit {

    /**
     * Static fields initialize in textual order, so this register must stay above every
     * RegistryObject field below; placed lower, those register calls would find ITEMS still null
     * and class loading would fail. The second argument is the namespace that prefixes each name,
     * so da_web_arrow becomes diamethyst_arrows:da_web_arrow.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "diamethyst_arrows");

    /**
     * Must run before item registration takes place; until the register is attached and fired, the
     * factories below never run and every RegistryObject stays empty.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * The Guava Supplier extends java.util.function.Supplier, so it is handed straight to
     * DeferredRegister, which stores the factory and returns a handle that is filled once
     * registration runs. Names must be unique within ITEMS; DeferredRegister rejects a repeated
     * name with an IllegalArgumentException.
     */
    private static <T extends Item> RegistryObject<T> register(final String name, final Supplier<T> item) {
        return ITEMS.register(name, item);
    }

    /**
     * Each lambda builds a fresh DAArrowItem and a fresh Item.Properties when the registry calls
     * it, not at class load. The name string, not the field name, becomes the registry ID, so
     * changing it changes the ID that saved items and data files refer to.
     */
    public static final RegistryObject<Item> DIAMETHYST_WEB_ARROW = register("da_web_arrow", () -> new DAArrowItem(DAArrowType.WEB, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_WEEPING_ARROW = register("da_weeping_arrow", () -> new DAArrowItem(DAArrowType.WEEPING, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_WITHER_ARROW = register("da_wither_arrow", () -> new DAArrowItem(DAArrowType.WITHER, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_PRISMARINE_ARROW = register("da_prismarine_arrow", () -> new DAArrowItem(DAArrowType.PRISMARINE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));

    /**
     * Sixteen smoke arrows, each with its own DAArrowType constant; field, name and type are kept
     * in step by hand, since a copied line with a stale constant still compiles and registers.
     */
    public static final RegistryObject<Item> DIAMETHYST_SMOKE_ARROW = register("da_smoke_arrow", () -> new DAArrowItem(DAArrowType.SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_BLACK_SMOKE_ARROW = register("da_black_smoke_arrow", () -> new DAArrowItem(DAArrowType.BLACK_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_RED_SMOKE_ARROW = register("da_red_smoke_arrow", () -> new DAArrowItem(DAArrowType.RED_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_GREEN_SMOKE_ARROW = register("da_green_smoke_arrow", () -> new DAArrowItem(DAArrowType.GREEN_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_BROWN_SMOKE_ARROW = register("da_brown_smoke_arrow", () -> new DAArrowItem(DAArrowType.BROWN_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_BLUE_SMOKE_ARROW = register("da_blue_smoke_arrow", () -> new DAArrowItem(DAArrowType.BLUE_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_PURPLE_SMOKE_ARROW = register("da_purple_smoke_arrow", () -> new DAArrowItem(DAArrowType.PURPLE_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_CYAN_SMOKE_ARROW = register("da_cyan_smoke_arrow", () -> new DAArrowItem(DAArrowType.CYAN_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW = register("da_light_gray_smoke_arrow", () -> new DAArrowItem(DAArrowType.LIGHT_GRAY_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_GRAY_SMOKE_ARROW = register("da_gray_smoke_arrow", () -> new DAArrowItem(DAArrowType.GRAY_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_PINK_SMOKE_ARROW = register("da_pink_smoke_arrow", () -> new DAArrowItem(DAArrowType.PINK_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_LIME_SMOKE_ARROW = register("da_lime_smoke_arrow", () -> new DAArrowItem(DAArrowType.LIME_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_YELLOW_SMOKE_ARROW = register("da_yellow_smoke_arrow", () -> new DAArrowItem(DAArrowType.YELLOW_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW = register("da_light_blue_smoke_arrow", () -> new DAArrowItem(DAArrowType.LIGHT_BLUE_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_MAGENTA_SMOKE_ARROW = register("da_magenta_smoke_arrow", () -> new DAArrowItem(DAArrowType.MAGENTA_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_ORANGE_SMOKE_ARROW = register("da_orange_smoke_arrow", () -> new DAArrowItem(DAArrowType.ORANGE_SMOKE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));

    public static final RegistryObject<Item> DIAMETHYST_WATER_ARROW = register("da_water_arrow", () -> new DAArrowItem(DAArrowType.WATER, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    /**
     * The lava, lava sponge and saturated lava sponge arrows are the three items here whose
     * properties also call func_234689_a_ before the tab call; in that call alone their properties
     * differ from the other arrows.
     */
    public static final RegistryObject<Item> DIAMETHYST_LAVA_ARROW = register("da_lava_arrow", () -> new DAArrowItem(DAArrowType.LAVA, new Item.Properties().func_234689_a_().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_WATER_SPONGE_ARROW = register("da_water_sponge_arrow", () -> new DAArrowItem(DAArrowType.WATER_SPONGE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_WET_WATER_SPONGE_ARROW = register("da_wet_water_sponge_arrow", () -> new DAArrowItem(DAArrowType.WET_WATER_SPONGE, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_LAVA_SPONGE_ARROW = register("da_lava_sponge_arrow", () -> new DAArrowItem(DAArrowType.LAVA_SPONGE, new Item.Properties().func_234689_a_().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    /**
     * The registry name uses the short sat spelling, as does the DAArrowType constant, while the
     * field spells out SATURATED; other code must match the string.
     */
    public static final RegistryObject<Item> DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW = register("da_sat_lava_sponge_arrow", () -> new DAArrowItem(DAArrowType.SAT_LAVA_SPONGE, new Item.Properties().func_234689_a_().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));

    public static final RegistryObject<Item> DIAMETHYST_GLOW_ARROW = register("da_glow_arrow", () -> new DAArrowItem(DAArrowType.GLOW, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_DRAGON_BREATH_ARROW = register("da_dragon_breath_arrow", () -> new DAArrowItem(DAArrowType.DRAGON_BREATH, new Item.Properties().func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));

    /**
     * The two brews use their own item classes and additionally pass 1 to func_200917_a.
     * DARegistry.registerRecipes chains them: this brew is the output of one brewing recipe and
     * the input of the next, which yields the infused brew below.
     */
    public static final RegistryObject<Item> WEB_GOO_BREW = register("web_goo_brew", () -> new WebGooBrew(new Item.Properties().func_200917_a(1).func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
    public static final RegistryObject<Item> DIAMETHYST_INFUSED_WEB_GOO_BREW = register("diamethyst_infused_web_goo_brew", () -> new DiamethystInfusedWebGooBrew(new Item.Properties().func_200917_a(1).func_200916_a(Diamethysts.DIAMETHYSTS_TAB)));
}
