/*
 * Registers two brewing recipes and, on the client side only, the renderers for the mod's arrow
 * entity types. registerRecipes chains a potion-based brew into a diamethyst-infused brew, and
 * uses createPotion to build the template stack that the first recipe matches strictly.
 * registerArrowRenderers binds each arrow EntityType held in DAEntityTypeInit to the constructor
 * of its renderer class. Both public methods read RegistryObject values through get(), so they
 * must run only after the item and entity type registries have been filled.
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

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.brewing.BrewingRecipe;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;

public class DARegistry {
    /**
     * Two chained recipes. The first brews WEB_GOO_BREW from a potion stack built by createPotion,
     * matched with its potion, so other potions in the same bottle are not taken.
     * The second takes that brew with DIAMETHYST_DUST to make DIAMETHYST_INFUSED_WEB_GOO_BREW, so
     * changing the first output breaks the second step.
     */
    public static void registerRecipes() {
        // StrictNBTIngredient compares both the item and its whole tag with the template from
        // createPotion. A bottle holding the same potion but carrying any extra tag data therefore
        // does not match. The catalyst here is Items.f_41863_, and the result is one fresh
        // WEB_GOO_BREW stack.
        BrewingRecipeRegistry.addRecipe(
                new BrewingRecipe(
                        StrictNBTIngredient.of(createPotion(Potions.f_43601_)),
                        Ingredient.m_43929_(Items.f_41863_),
                        new ItemStack(DAItemInit.WEB_GOO_BREW.get())));

        // Unlike the first recipe, this input is not a StrictNBTIngredient, so any WEB_GOO_BREW
        // stack matches whatever tag it carries. The output is a new ItemStack with the default
        // count of one, so none of the input's tag data is carried over to
        // DIAMETHYST_INFUSED_WEB_GOO_BREW.
        BrewingRecipeRegistry.addRecipe(
                new BrewingRecipe(
                        Ingredient.m_43929_(DAItemInit.WEB_GOO_BREW.get()),
                        Ingredient.m_43929_(ItemInit.DIAMETHYST_DUST.get()),
                        new ItemStack(DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get())));

    }

    /**
     * OnlyIn(Dist.CLIENT) strips this method from dedicated server builds. It must therefore be
     * called only from client-side setup, since a call from common code would find no such method
     * on a server.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerArrowRenderers() {
        // Each call pairs one entity type with a renderer constructor reference, which builds the
        // renderer when the client needs it. The raw EntityType cast drops the generic argument so
        // that the reference fits the parameter type. Any new arrow entity needs its own line here
        // as well, and get() fails if the entity type registry has not been populated yet.
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_WEB_ARROW.get(), DAWebArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_WEEPING_ARROW.get(), DAWeepingArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_WITHER_ARROW.get(), DAWitherArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_PRISMARINE_ARROW.get(), DAPrismarineArrowRenderer::new);
        // The smoke arrows from here down to the orange one each have their own entity type and
        // their own renderer class, one per colour, rather than sharing one renderer.
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(), DABlackSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_RED_SMOKE_ARROW.get(), DARedSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(), DAGreenSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(), DABrownSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(), DABlueSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(), DAPurpleSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(), DACyanSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(), DALightGraySmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(), DAGraySmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_PINK_SMOKE_ARROW.get(), DAPinkSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_LIME_SMOKE_ARROW.get(), DALimeSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(), DAYellowSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(), DALightBlueSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(), DAMagentaSmokeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(), DAOrangeSmokeArrowRenderer::new);
        // The water, lava and sponge arrows follow the same pattern. Each call targets a different
        // entity type, so reordering these lines does not change which renderer an entity gets.
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_WATER_ARROW.get(), DAWaterArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_LAVA_ARROW.get(), DALavaArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_WATER_SPONGE_ARROW.get(), DAWaterSpongeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(), DAWetWaterSpongeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(), DALavaSpongeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(), DASatLavaSpongeArrowRenderer::new);
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_GLOW_ARROW.get(), DAGlowArrowRenderer::new);
        // The dragon breath arrow is the last pairing; an entity type left out of this list gets
        // no renderer from this method.
        EntityRenderers.m_174036_((EntityType)DAEntityTypeInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(), DADragonBreathArrowRenderer::new);
    }

    /**
     * Builds the template stack used only by the first recipe in registerRecipes. The potion is
     * stored in the stack's tag through PotionUtils, so the tag layout written here decides
     * exactly which stacks the strict ingredient accepts.
     */
    private static ItemStack createPotion(Potion potion) {
        // A new stack of Items.f_42589_ is created on every call, so the template is not shared
        // with other code that might change it.
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
    }
}
