/*
 * Connects registered content to game systems after registration: brewing recipes for the two
 * brews and an entity renderer for each arrow entity type. registerRecipes adds two chained Forge
 * brewing recipes, the first producing DAItemInit.WEB_GOO_BREW from a potion stack built by
 * createPotion, the second turning that brew into DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.
 * registerArrowRenderers pairs twenty-eight DAEntityTypeInit entries with renderer constructors.
 * Both methods read RegistryObject handles through get(), so they can only run once item and
 * entity registration has completed.
 */
package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.world.renderer.DABlackSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DABlueSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DABrownSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DACyanSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DADragonBreathArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAGlowArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAGraySmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAGreenSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DALavaArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DALavaSpongeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DALightBlueSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DALightGraySmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DALimeSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAMagentaSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAOrangeSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAPinkSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAPrismarineArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAPurpleSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DARedSmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DASatLavaSpongeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DASmokeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAWaterArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAWaterSpongeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAWebArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAWeepingArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAWetWaterSpongeArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAWitherArrowRenderer;
import com.gartario.diamethyst_arrows.world.renderer.DAYellowSmokeArrowRenderer;
import com.gartario.diamethysts.init.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.brewing.BrewingRecipe;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.NBTIngredient;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class DARegistry {

    /**
     * Each BrewingRecipe takes the bottle input, the ingredient added on top and the resulting
     * stack. The first input is an NBTIngredient wrapping the stack from createPotion, so a bottle
     * matches only when both its item and its potion data agree; the empty braces make an
     * anonymous subclass, which is how outside code reaches NBTIngredient's protected constructor.
     * The second recipe takes WEB_GOO_BREW as a plain item input, so the first recipe's output
     * feeds straight into it. Every get() here needs DAItemInit's items already registered.
     */
    public static void registerRecipes() {
        // Web Goo Brew recipe
        BrewingRecipeRegistry.addRecipe(new BrewingRecipe(
                new NBTIngredient(createPotion(Potions.field_185232_d)) {},
                Ingredient.func_199804_a(Items.field_221672_ax),
                new ItemStack(DAItemInit.WEB_GOO_BREW.get())
        ));

        // Diamethyst-Infused Web Goo Brew recipe: Web Goo Brew -> Diamethyst Dust
        BrewingRecipeRegistry.addRecipe(new BrewingRecipe(
                Ingredient.func_199804_a(DAItemInit.WEB_GOO_BREW.get()),
                Ingredient.func_199804_a(ItemInit.DIAMETHYST_DUST.get()),
                new ItemStack(DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get())
        ));
    }

    /**
     * Each call pairs one arrow entity type with a factory; the renderer is built later from the
     * constructor reference, not here. The cast to raw EntityType switches off generic checking
     * for the pair, so a renderer written for a different entity class is not caught by the
     * compiler. RenderingRegistry belongs to Forge's client package, so this is for client setup,
     * after DAEntityTypeInit's types are registered.
     */
    public static void registerArrowRenderers() {
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_WEB_ARROW.get(), DAWebArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_WEEPING_ARROW.get(), DAWeepingArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_WITHER_ARROW.get(), DAWitherArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_PRISMARINE_ARROW.get(), DAPrismarineArrowRenderer::new);

        // Each of the sixteen smoke arrow types gets its own renderer class; a new smoke colour
        // needs both an entity type in DAEntityTypeInit and a line here, or no renderer is
        // registered for it.
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(), DABlackSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_RED_SMOKE_ARROW.get(), DARedSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(), DAGreenSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(), DABrownSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(), DABlueSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(), DAPurpleSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(), DACyanSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(), DALightGraySmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(), DAGraySmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_PINK_SMOKE_ARROW.get(), DAPinkSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_LIME_SMOKE_ARROW.get(), DALimeSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(), DAYellowSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(), DALightBlueSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(), DAMagentaSmokeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(), DAOrangeSmokeArrowRenderer::new);

        // Entity fields and renderers pair by name, e.g. DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW
        // goes with DASatLavaSpongeArrowRenderer, which follows the short sat spelling of the
        // item's registry name.
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_WATER_ARROW.get(), DAWaterArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_LAVA_ARROW.get(), DALavaArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_WATER_SPONGE_ARROW.get(), DAWaterSpongeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(), DAWetWaterSpongeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(), DALavaSpongeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(), DASatLavaSpongeArrowRenderer::new);

        // Glow and dragon breath close the list, which follows the same order as the arrow items
        // in DAItemInit, so a missing pair is easy to spot by comparing the two.
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_GLOW_ARROW.get(), DAGlowArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) DAEntityTypeInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(), DADragonBreathArrowRenderer::new);
    }

    /**
     * Builds the bottle stack the first recipe matches against: a new stack of
     * Items.field_151068_bn is passed with the given potion to PotionUtils.func_185188_a, and the
     * returned stack becomes the NBTIngredient template. Because matching compares its data,
     * passing a different potion changes which bottles the recipe accepts.
     */
    private static ItemStack createPotion(Potion potion) {
        return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), potion);
    }
}
