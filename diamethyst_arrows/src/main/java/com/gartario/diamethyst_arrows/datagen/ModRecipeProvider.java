/*
 * Generates the crafting and cooking recipes for the mod's arrows during data generation.
 * buildRecipes stores the output sink in a field and then runs buildArrows. buildArrows calls one
 * small helper per recipe shape, and every helper saves through that stored field. Shaped recipes
 * either ring a material with eight arrows or place four smoke-tagged arrows in a plus around a
 * dye. The cooking helpers turn the same inputs into one output on a campfire, in a furnace or in
 * a blast furnace.
 */
package com.gartario.diamethyst_arrows.datagen;

import com.gartario.diamethyst_arrows.DiamethystArrows;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAModTags;
import com.gartario.diamethysts.init.ItemInit;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder
{
	public ModRecipeProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pRegistries)
	{
		super(pOutput, pRegistries);
	}
	
	/**
	 * Holds the sink handed to buildRecipes so the helpers need no extra parameter. It is null
	 * until buildRecipes runs, so a helper called earlier has nothing to save to.
	 */
	private RecipeOutput recipeOutput;
	
	protected void buildRecipes(@NotNull RecipeOutput pRecipeOutput)
	{
		// Must be assigned before buildArrows, since every helper reads the field when it saves.
		recipeOutput = pRecipeOutput;
		
		buildArrows();
	}
	
	private void buildArrows()
	{
		buildItemArrowRecipe(DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get(), ItemInit.ARROW.get(), DAItemInit.WEB_ARROW.get());
		buildItemArrowRecipe(ItemInit.OBSIDIAN_TEARS.get(), ItemInit.ARROW.get(), DAItemInit.WEEPING_ARROW.get());
		buildItemArrowRecipe(Items.WITHER_SKELETON_SKULL, ItemInit.ARROW.get(), DAItemInit.WITHER_ARROW.get());
		buildItemArrowRecipe(Items.WATER_BUCKET, ItemInit.ARROW.get(), DAItemInit.WATER_ARROW.get());
		buildItemArrowRecipe(Items.LAVA_BUCKET, ItemInit.ARROW.get(), DAItemInit.LAVA_ARROW.get());
		// The sponge recipes use water and lava arrows as their ring, so they chain on the two
		// bucket recipes above.
		buildItemArrowRecipe(Items.SPONGE, DAItemInit.WATER_ARROW.get(), DAItemInit.WATER_SPONGE_ARROW.get());
		buildItemArrowRecipe(Items.SPONGE, DAItemInit.LAVA_ARROW.get(), DAItemInit.LAVA_SPONGE_ARROW.get());
		buildTagArrowRecipe(Tags.Items.DUSTS_GLOWSTONE, ItemInit.ARROW.get(), DAItemInit.GLOW_ARROW.get());
		buildItemArrowRecipe(Items.DRAGON_BREATH, ItemInit.ARROW.get(), DAItemInit.DRAGON_BREATH_ARROW.get());
		buildItemArrowRecipe(Items.SKELETON_SKULL, ItemInit.ARROW.get(), DAItemInit.BONE_ARROW.get());
		buildItemArrowRecipe(Items.SLIME_BLOCK, ItemInit.ARROW.get(), DAItemInit.SLIME_ARROW.get());
		
		// The three cooking recipes for the wet sponge arrow share one name. They stay distinct
		// only through the suffix each helper adds: _from_campfire, _from_smelting and
		// _from_blasting.
		buildCampfireRecipe("arrow_smoke", DAItemInit.SMOKE_ARROW.get(), 0.15F, 200, ItemInit.ARROW.get());
		buildCampfireRecipe("arrow_water_sponge", DAItemInit.WATER_SPONGE_ARROW.get(),0.1F, 200, DAItemInit.WET_WATER_SPONGE_ARROW.get());
		buildSmeltingRecipe("arrow_water_sponge", DAItemInit.WATER_SPONGE_ARROW.get(), 0.15F, 200, DAItemInit.WET_WATER_SPONGE_ARROW.get());
		// Blasting takes 100 ticks, against 200 for the campfire and furnace versions.
		buildBlastingRecipe("arrow_water_sponge", DAItemInit.WATER_SPONGE_ARROW.get(), 0.15F, 100, DAItemInit.WET_WATER_SPONGE_ARROW.get());
		
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_BLACK, DAItemInit.BLACK_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_RED, DAItemInit.RED_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_GREEN, DAItemInit.GREEN_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_BROWN, DAItemInit.BROWN_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_BLUE, DAItemInit.BLUE_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_PURPLE, DAItemInit.PURPLE_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_CYAN, DAItemInit.CYAN_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_LIGHT_GRAY, DAItemInit.LIGHT_GRAY_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_GRAY, DAItemInit.GRAY_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_PINK, DAItemInit.PINK_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_LIME, DAItemInit.LIME_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_YELLOW, DAItemInit.YELLOW_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_LIGHT_BLUE, DAItemInit.LIGHT_BLUE_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_MAGENTA, DAItemInit.MAGENTA_SMOKE_ARROW.get());
		buildDyedSmokeArrowRecipe(Tags.Items.DYES_ORANGE, DAItemInit.ORANGE_SMOKE_ARROW.get());
	}
	
	/**
	 * Eight copies of arrowIn surround one itemIn and yield eight of itemOut. For example, eight
	 * plain arrows around a water bucket give eight water arrows. The recipe is saved without an
	 * explicit id, so it takes the output item's id, and each output may be used only once this
	 * way.
	 */
	private void buildItemArrowRecipe(ItemLike itemIn, ItemLike arrowIn, ItemLike itemOut)
	{
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, new ItemStack(itemOut, 8))
				.pattern("AAA").pattern("AXA").pattern("AAA")
				.define('A', arrowIn).define('X', itemIn)
				.unlockedBy("has_arrow", has(arrowIn))
				.unlockedBy("has_material", has(itemIn))
				.save(recipeOutput);
	}
	
	/**
	 * Same ring as buildItemArrowRecipe, but the centre accepts any item in the tag, as with
	 * glowstone dust.
	 */
	private void buildTagArrowRecipe(TagKey<Item> recipeTag, ItemLike arrowIn, ItemLike itemOut)
	{
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, new ItemStack(itemOut, 8))
				.pattern("AAA").pattern("AXA").pattern("AAA")
				.define('A', arrowIn).define('X', recipeTag)
				.unlockedBy("has_arrow", has(arrowIn))
				.unlockedBy("has_material", has(recipeTag))
				.save(recipeOutput);
	}
	
	/**
	 * Four arrows from the smoke arrow tag sit at the edges with a dye in the centre, and the
	 * corners stay empty. The result is four dyed arrows, so the arrow count is unchanged.
	 */
	private void buildDyedSmokeArrowRecipe(TagKey<Item> recipeTag, ItemLike itemOut)
	{
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, new ItemStack(itemOut, 4))
				.pattern(" A ").pattern("AXA").pattern(" A ")
				.define('A', DAModTags.Items.SMOKE_ARROWS).define('X', recipeTag)
				.unlockedBy("has_arrow", has(DAModTags.Items.SMOKE_ARROWS))
				.unlockedBy("has_material", has(recipeTag))
				.save(recipeOutput);
	}
	
	/**
	 * Needs at least one input, because only inputs[0] is read for the unlock criterion, though
	 * the ingredient accepts every input.
	 */
	private void buildCampfireRecipe(String name, ItemLike itemOut, float xp, int cookTime, ItemLike... inputs)
	{
		SimpleCookingRecipeBuilder.campfireCooking(Ingredient.of(inputs), RecipeCategory.COMBAT, itemOut, xp, cookTime)
				.unlockedBy("has_item", has(inputs[0])).save(recipeOutput, DiamethystArrows.prefix(name + "_from_campfire"));
	}
	
	/**
	 * Unlike the campfire helper, this adds one criterion per input, each named by getHasName.
	 */
	private void buildSmeltingRecipe(String name, ItemLike itemOut, float xp, int cookTime, ItemLike... inputs)
	{
		SimpleCookingRecipeBuilder builder = SimpleCookingRecipeBuilder.smelting(Ingredient.of(inputs), RecipeCategory.COMBAT, itemOut, xp, cookTime);
		for (ItemLike input : inputs)
			builder.unlockedBy(getHasName(input), has(input));
		builder.save(recipeOutput, DiamethystArrows.prefix(name + "_from_smelting"));
	}
	
	private void buildBlastingRecipe(String name, ItemLike itemOut, float xp, int cookTime, ItemLike... inputs)
	{
		// Builds the blast furnace counterpart of buildSmeltingRecipe, filed under the MISC
		// category rather than COMBAT.
		SimpleCookingRecipeBuilder builder = SimpleCookingRecipeBuilder.blasting(Ingredient.of(inputs), RecipeCategory.MISC, itemOut, xp, cookTime);
		for (ItemLike input : inputs)
			builder.unlockedBy(getHasName(input), has(input));
		builder.save(recipeOutput, DiamethystArrows.prefix(name + "_from_blasting"));
	}
}
