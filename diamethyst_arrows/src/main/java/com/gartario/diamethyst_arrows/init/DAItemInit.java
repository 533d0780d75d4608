/*
 * Declares the mod's arrow and brew items and queues them on one deferred item register. That
 * register creates each item only when the item registry event fires, then binds the matching
 * DeferredItem holder. The arrow items here share the DAArrowItem class and differ only by the
 * DAArrowType passed in and, for the lava-based ones, a fire-resistant flag. The two brews use
 * their own classes and stack to one. Nothing is created until register attaches the register to
 * an event bus, and a holder must not be resolved before that event has run.
 */
package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.items.potions.DiamethystInfusedWebGooBrew;
import com.gartario.diamethyst_arrows.items.potions.WebGooBrew;
import com.gartario.diamethyst_arrows.items.weapons.projectiles.DAArrowItem;
import com.gartario.diamethyst_arrows.materials.DAArrowType;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DAItemInit {
    /**
     * The namespace literal is combined with each path below to form an item id, so every path
     * must be unique within it and a valid lowercase resource path, or registration fails. The
     * static fields after this one use it during class initialisation, which works only because it
     * is declared first.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("diamethyst_arrows");

    //-arrows-//
    public static final DeferredItem<DAArrowItem> WEB_ARROW = ITEMS.register("arrow_web",
            () -> new DAArrowItem(DAArrowType.WEB, new Item.Properties()));
    /**
     * Each supplier builds a fresh Item.Properties when the registry event invokes it, so no two
     * items share a properties object. The path string is the item's id, so renaming it changes
     * the id that saved stacks and resource files refer to.
     */
    public static final DeferredItem<DAArrowItem> WEEPING_ARROW = ITEMS.register("arrow_weeping",
            () -> new DAArrowItem(DAArrowType.WEEPING, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> WITHER_ARROW = ITEMS.register("arrow_wither",
            () -> new DAArrowItem(DAArrowType.WITHER, new Item.Properties()));

    //-smoke-//
    public static final DeferredItem<DAArrowItem> SMOKE_ARROW = ITEMS.register("arrow_smoke",
            () -> new DAArrowItem(DAArrowType.SMOKE, new Item.Properties()));
    /**
     * The colored smoke arrows follow one pattern: path arrow_smoke_<color> paired with the
     * DAArrowType constant of the same color. Adding a color therefore needs both a type constant
     * and a field here.
     */
    public static final DeferredItem<DAArrowItem> BLACK_SMOKE_ARROW = ITEMS.register("arrow_smoke_black",
            () -> new DAArrowItem(DAArrowType.BLACK_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> RED_SMOKE_ARROW = ITEMS.register("arrow_smoke_red",
            () -> new DAArrowItem(DAArrowType.RED_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> GREEN_SMOKE_ARROW = ITEMS.register("arrow_smoke_green",
            () -> new DAArrowItem(DAArrowType.GREEN_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> BROWN_SMOKE_ARROW = ITEMS.register("arrow_smoke_brown",
            () -> new DAArrowItem(DAArrowType.BROWN_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> BLUE_SMOKE_ARROW = ITEMS.register("arrow_smoke_blue",
            () -> new DAArrowItem(DAArrowType.BLUE_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> PURPLE_SMOKE_ARROW = ITEMS.register("arrow_smoke_purple",
            () -> new DAArrowItem(DAArrowType.PURPLE_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> CYAN_SMOKE_ARROW = ITEMS.register("arrow_smoke_cyan",
            () -> new DAArrowItem(DAArrowType.CYAN_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> LIGHT_GRAY_SMOKE_ARROW = ITEMS.register("arrow_smoke_light_gray",
            () -> new DAArrowItem(DAArrowType.LIGHT_GRAY_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> GRAY_SMOKE_ARROW = ITEMS.register("arrow_smoke_gray",
            () -> new DAArrowItem(DAArrowType.GRAY_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> PINK_SMOKE_ARROW = ITEMS.register("arrow_smoke_pink",
            () -> new DAArrowItem(DAArrowType.PINK_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> LIME_SMOKE_ARROW = ITEMS.register("arrow_smoke_lime",
            () -> new DAArrowItem(DAArrowType.LIME_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> YELLOW_SMOKE_ARROW = ITEMS.register("arrow_smoke_yellow",
            () -> new DAArrowItem(DAArrowType.YELLOW_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> LIGHT_BLUE_SMOKE_ARROW = ITEMS.register("arrow_smoke_light_blue",
            () -> new DAArrowItem(DAArrowType.LIGHT_BLUE_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> MAGENTA_SMOKE_ARROW = ITEMS.register("arrow_smoke_magenta",
            () -> new DAArrowItem(DAArrowType.MAGENTA_SMOKE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> ORANGE_SMOKE_ARROW = ITEMS.register("arrow_smoke_orange",
            () -> new DAArrowItem(DAArrowType.ORANGE_SMOKE, new Item.Properties()));

    public static final DeferredItem<DAArrowItem> WATER_ARROW = ITEMS.register("arrow_water",
            () -> new DAArrowItem(DAArrowType.WATER, new Item.Properties()));
    /**
     * fireResistant keeps the dropped item from burning in fire or lava. Of the arrows here, only
     * this one and the two lava sponge arrows set it.
     */
    public static final DeferredItem<DAArrowItem> LAVA_ARROW = ITEMS.register("arrow_lava",
            () -> new DAArrowItem(DAArrowType.LAVA, new Item.Properties().fireResistant()));

    //-sponges-//
    public static final DeferredItem<DAArrowItem> WATER_SPONGE_ARROW = ITEMS.register("arrow_water_sponge",
            () -> new DAArrowItem(DAArrowType.WATER_SPONGE, new Item.Properties()));
    /**
     * Wet and dry sponge arrows are separate items with separate ids, not one item carrying a
     * state, so turning one into the other means replacing the item.
     */
    public static final DeferredItem<DAArrowItem> WET_WATER_SPONGE_ARROW = ITEMS.register("arrow_water_sponge_wet",
            () -> new DAArrowItem(DAArrowType.WET_WATER_SPONGE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> LAVA_SPONGE_ARROW = ITEMS.register("arrow_lava_sponge",
            () -> new DAArrowItem(DAArrowType.LAVA_SPONGE, new Item.Properties().fireResistant()));
    public static final DeferredItem<DAArrowItem> SATURATED_LAVA_SPONGE_ARROW = ITEMS.register("arrow_lava_sponge_sat",
            () -> new DAArrowItem(DAArrowType.SAT_LAVA_SPONGE, new Item.Properties().fireResistant()));

    //-others-//
    public static final DeferredItem<DAArrowItem> GLOW_ARROW = ITEMS.register("arrow_glow",
            () -> new DAArrowItem(DAArrowType.GLOW, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> DRAGON_BREATH_ARROW = ITEMS.register("arrow_dragon_breath",
            () -> new DAArrowItem(DAArrowType.DRAGON_BREATH, new Item.Properties()));

    public static final DeferredItem<DAArrowItem> BONE_ARROW = ITEMS.register("arrow_bone",
            () -> new DAArrowItem(DAArrowType.BONE, new Item.Properties()));
    public static final DeferredItem<DAArrowItem> SLIME_ARROW = ITEMS.register("arrow_slime",
            () -> new DAArrowItem(DAArrowType.SLIME, new Item.Properties()));

    /**
     * Typed as DeferredItem<Item> rather than its concrete class, so get() yields a plain Item and
     * reaching WebGooBrew members needs a cast. stacksTo(1) caps a stack of it at one.
     */
    public static final DeferredItem<Item> WEB_GOO_BREW = ITEMS.register("web_goo_brew",
            () -> new WebGooBrew(new Item.Properties().stacksTo(1)));

    /**
     * Same shape as the brew above, with its own class and id and the same one-per-stack cap.
     */
    public static final DeferredItem<Item> DIAMETHYST_INFUSED_WEB_GOO_BREW = ITEMS.register("diamethyst_infused_web_goo_brew",
            () -> new DiamethystInfusedWebGooBrew(new Item.Properties().stacksTo(1)));

    /**
     * Attaches the register to the given bus so its entries are created when the item registry
     * event fires. Call it exactly once, since attaching a deferred register a second time throws,
     * and before that event, or none of these items will exist.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
