package com.gartario.diamethyst_arrows.event;

import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.init.ItemInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.CreativeModeTabRegistry;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

/**
 * Both handlers below are static, as this annotation registers only static methods. The annotation
 * puts the class on the game bus, where brewing recipes are registered; the creative tab event comes
 * on the mod bus, so DiamethystArrows adds that handler to the mod bus itself.
 */
@EventBusSubscriber(modid = "diamethyst_arrows" )
public class ModEvents {

    @SubscribeEvent
    public static void onBrewingRecipeRegister(RegisterBrewingRecipesEvent event)
    {
        PotionBrewing.Builder builder = event.getBuilder();
        builder.addRecipe(Ingredient.of(ItemInit.POTION_BASE), Ingredient.of(Items.COBWEB), new ItemStack(DAItemInit.WEB_GOO_BREW.get()));
        // This recipe takes the previous recipe's output as its input, forming the chain: base
        // potion, then cobweb to web goo, then diamethyst dust to the infused brew.
        builder.addRecipe(Ingredient.of(DAItemInit.WEB_GOO_BREW), Ingredient.of(ItemInit.DIAMETHYST_DUST), new ItemStack(DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get()));
    }
    public static void extraCreativeModeTabs(BuildCreativeModeTabContentsEvent event) {
        // A tab with no registry name gives null here and is skipped.
        ResourceLocation tabName = CreativeModeTabRegistry.getName(event.getTab());
        if (tabName == null)
            return;

        // Items go only into the tab with this exact id from the diamethysts mod. Every other tab
        // is left untouched.
        if (tabName.toString().equals("diamethysts:diamethysts")) {
                    // Items are added in the order DAItemInit.ITEMS registered them.
                    DAItemInit.ITEMS.getEntries().forEach(item -> {
                        if (!shouldSkipCreativeModeTab(item.get())) {
                            event.accept(item.get());
                        }
                    });
        }
    }
    /**
     * This matches on the description id, so renaming the light block's registry path quietly puts
     * it back into the tab.
     */
    private static boolean shouldSkipCreativeModeTab ( Item item){
        return item.getDescriptionId().equals("block.diamethyst_arrows.da_light_block");
    }
}
