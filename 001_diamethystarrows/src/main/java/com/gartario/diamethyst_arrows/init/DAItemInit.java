/*
 * Declares the items of the diamethyst_arrows namespace as deferred registry entries: 28 arrow
 * items, each built from a DAArrowType value, and two brew items, all bound to their registry
 * names through the private register helper. The public register(IEventBus) must be called with
 * the mod event bus. Until that bus fires the item registry event, no item object exists and each
 * RegistryObject field holds only its name. Static fields initialize in textual order, so ITEMS
 * must stay declared above every entry that uses it, or the first entry would call register on a
 * null field.
 */
package com.gartario.diamethyst_arrows.init;

import com.google.common.base.Supplier;
import com.gartario.diamethyst_arrows.items.potions.DiamethystInfusedWebGooBrew;
import com.gartario.diamethyst_arrows.items.potions.WebGooBrew;
import com.gartario.diamethyst_arrows.items.weapons.projectiles.DAArrowItem;
import com.gartario.diamethyst_arrows.materials.DAArrowType;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DAItemInit {
    /**
     * Every name passed to register below becomes an ID in this namespace, for example
     * diamethyst_arrows:da_web_arrow. DeferredRegister throws if the same name is registered
     * twice, so each string here must stay unique.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "diamethyst_arrows");

    // Diamethyst Arrows
    public static final RegistryObject<Item> DIAMETHYST_WEB_ARROW = register("da_web_arrow", () ->
            new DAArrowItem( DAArrowType.WEB, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_WEEPING_ARROW = register("da_weeping_arrow", () ->
            new DAArrowItem( DAArrowType.WEEPING, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_WITHER_ARROW = register("da_wither_arrow", () ->
            new DAArrowItem( DAArrowType.WITHER, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_PRISMARINE_ARROW = register("da_prismarine_arrow", () ->
            new DAArrowItem( DAArrowType.PRISMARINE, new Item.Properties()));

    /**
     * The plain smoke arrow stands apart from the 15 colored smoke arrows that follow, each of
     * which pairs a registry name with the DAArrowType value of the same color.
     */
    public static final RegistryObject<Item> DIAMETHYST_SMOKE_ARROW = register("da_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.SMOKE, new Item.Properties()));

    public static final RegistryObject<Item> DIAMETHYST_BLACK_SMOKE_ARROW = register("da_black_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.BLACK_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_RED_SMOKE_ARROW = register("da_red_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.RED_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_GREEN_SMOKE_ARROW = register("da_green_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.GREEN_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_BROWN_SMOKE_ARROW = register("da_brown_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.BROWN_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_BLUE_SMOKE_ARROW = register("da_blue_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.BLUE_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_PURPLE_SMOKE_ARROW = register("da_purple_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.PURPLE_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_CYAN_SMOKE_ARROW = register("da_cyan_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.CYAN_SMOKE, new Item.Properties()));
    /**
     * Multiword colors keep their underscore in both the enum value and the registry name, as in
     * da_light_gray_smoke_arrow.
     */
    public static final RegistryObject<Item> DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW = register("da_light_gray_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.LIGHT_GRAY_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_GRAY_SMOKE_ARROW = register("da_gray_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.GRAY_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_PINK_SMOKE_ARROW = register("da_pink_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.PINK_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_LIME_SMOKE_ARROW = register("da_lime_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.LIME_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_YELLOW_SMOKE_ARROW = register("da_yellow_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.YELLOW_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW = register("da_light_blue_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.LIGHT_BLUE_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_MAGENTA_SMOKE_ARROW = register("da_magenta_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.MAGENTA_SMOKE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_ORANGE_SMOKE_ARROW = register("da_orange_smoke_arrow", () ->
            new DAArrowItem( DAArrowType.ORANGE_SMOKE, new Item.Properties()));

    public static final RegistryObject<Item> DIAMETHYST_WATER_ARROW = register("da_water_arrow", () ->
            new DAArrowItem( DAArrowType.WATER, new Item.Properties()));
    /**
     * The lava, lava sponge and saturated lava sponge arrows are the only arrows whose properties
     * also go through m_41486_(). Every other arrow keeps plain Item.Properties.
     */
    public static final RegistryObject<Item> DIAMETHYST_LAVA_ARROW = register("da_lava_arrow", () ->
            new DAArrowItem( DAArrowType.LAVA, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> DIAMETHYST_WATER_SPONGE_ARROW = register("da_water_sponge_arrow", () ->
            new DAArrowItem( DAArrowType.WATER_SPONGE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_WET_WATER_SPONGE_ARROW = register("da_wet_water_sponge_arrow", () ->
            new DAArrowItem( DAArrowType.WET_WATER_SPONGE, new Item.Properties()));
    public static final RegistryObject<Item> DIAMETHYST_LAVA_SPONGE_ARROW = register("da_lava_sponge_arrow", () ->
            new DAArrowItem( DAArrowType.LAVA_SPONGE, new Item.Properties().m_41486_()));
    /**
     * The registry name shortens saturated to sat, so any lookup by ID must use
     * da_sat_lava_sponge_arrow rather than a name derived from the field or the enum value.
     */
    public static final RegistryObject<Item> DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW = register("da_sat_lava_sponge_arrow", () ->
            new DAArrowItem( DAArrowType.SAT_LAVA_SPONGE, new Item.Properties().m_41486_()));

    public static final RegistryObject<Item> DIAMETHYST_GLOW_ARROW = register("da_glow_arrow", () ->
            new DAArrowItem( DAArrowType.GLOW, new Item.Properties()));

    public static final RegistryObject<Item> DIAMETHYST_DRAGON_BREATH_ARROW = register("da_dragon_breath_arrow", () ->
            new DAArrowItem( DAArrowType.DRAGON_BREATH, new Item.Properties()));

    // Diamethyst Goo Brews
    public static final RegistryObject<Item> WEB_GOO_BREW = register( "web_goo_brew", () ->
            new WebGooBrew( new Item.Properties().m_41487_(1)));
    /**
     * Both brews pass 1 to m_41487_ on their properties, which no arrow entry does. The two brews
     * differ only in their item class and registry name.
     */
    public static final RegistryObject<Item> DIAMETHYST_INFUSED_WEB_GOO_BREW = register( "diamethyst_infused_web_goo_brew", () ->
            new DiamethystInfusedWebGooBrew( new Item.Properties().m_41487_(1)));

    /**
     * Hands the queued entries to the given bus so they are created during its registry event.
     * Call it once, before that event fires, or none of the fields above can resolve.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    /**
     * Shares the public method's name but takes different parameters. It forwards to
     * ITEMS.register and keeps the concrete type T, which each field above widens to
     * RegistryObject<Item>. The Guava Supplier is accepted here because it extends
     * java.util.function.Supplier.
     */
    private static <T extends Item> RegistryObject<T> register(String name, Supplier<T> item) {
        return ITEMS.register(name, item);
    }
}
