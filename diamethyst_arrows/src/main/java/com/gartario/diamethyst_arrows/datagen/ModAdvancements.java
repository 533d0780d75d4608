/*
 * Generates advancement JSON during data generation: a crafting-table root saved twice, arrow
 * pickup advancements under one copy, and brew pickup and drink advancements under the other.
 * generate stores the output consumer and file helper in fields first, because every private
 * builder saves through them, so the helpers only work when called from inside generate. Each
 * helper derives the translation keys, id and single criterion name from one string. The brew
 * helper returns the saved holder so the next step can use it as its parent.
 */
package com.gartario.diamethyst_arrows.datagen;

import com.gartario.diamethyst_arrows.DiamethystArrows;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.Diamethysts;
import com.gartario.diamethysts.init.BlockInit;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class ModAdvancements implements AdvancementProvider.AdvancementGenerator {
    /**
     * Set at the start of each generate call and read by every helper; it is null before the first
     * call.
     */
    private Consumer<AdvancementHolder> consumer;
    private ExistingFileHelper existingFileHelper;

    @Override
    public void generate(HolderLookup.@NotNull Provider registries, @NotNull Consumer<AdvancementHolder> consumer, @NotNull ExistingFileHelper existingFileHelper) {
        this.consumer = consumer;
        this.existingFileHelper = existingFileHelper;

        // The root has a background texture, no toast, no chat announcement and is not hidden. It
        // is granted once the player's inventory holds a crafting table.
        Advancement.Builder rootBuilder = Advancement.Builder.advancement()
                .display(BlockInit.DIAMETHYST_BLOCK,
                        titleComponent("root"),
                        descriptionComponent("root"),
                        Diamethysts.prefix("textures/block/diamethyst_block.png"),
                        AdvancementType.TASK,
                        false,
                        false,
                        false)
                .addCriterion("crafting_table", InventoryChangeTrigger.TriggerInstance.hasItems(Items.CRAFTING_TABLE));
        // The same builder is saved under two ids, "root" and "arrow", both through
        // Diamethysts.prefix. This gives two identical roots: brews hang under the first and
        // arrows under the second.
        AdvancementHolder modRoot = rootBuilder.save(consumer, Diamethysts.prefix("root"), existingFileHelper);
        AdvancementHolder arrowRoot = rootBuilder.save(consumer, Diamethysts.prefix("arrow"), existingFileHelper);

        // Each arrow advancement is a direct child of arrowRoot, so the order of these calls does
        // not matter.
        buildAdvancement("arrow_web", arrowRoot, DAItemInit.WEB_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_weeping", arrowRoot, DAItemInit.WEEPING_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_wither", arrowRoot, DAItemInit.WITHER_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_water", arrowRoot, DAItemInit.WATER_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_water_sponge", arrowRoot, DAItemInit.WATER_SPONGE_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_lava", arrowRoot, DAItemInit.LAVA_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_lava_sponge", arrowRoot, DAItemInit.LAVA_SPONGE_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_glow", arrowRoot, DAItemInit.GLOW_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_dragon_breath", arrowRoot, DAItemInit.DRAGON_BREATH_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_bone", arrowRoot, DAItemInit.BONE_ARROW, AdvancementType.TASK);
        buildAdvancement("arrow_slime", arrowRoot, DAItemInit.SLIME_ARROW, AdvancementType.TASK);

        // Brew advancements sit under modRoot rather than the arrow tree. The returned brewed
        // holder parents both the drank step and the infused brew.
        AdvancementHolder webGooRoot = buildPotionAdvancement("web_goo_brew", modRoot, DAItemInit.WEB_GOO_BREW, AdvancementType.TASK);
        buildPotionConsumptionAdvancement("web_goo_brew", webGooRoot, DAItemInit.WEB_GOO_BREW);

        // Reusing one base name for both helpers is fine because they prepend "brewed_" and
        // "drank_". For example, "web_goo_brew" yields the ids brewed_web_goo_brew and
        // drank_web_goo_brew.
        AdvancementHolder infusedWebGooRoot = buildPotionAdvancement("diamethyst_infused_web_goo_brew", webGooRoot, DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW, AdvancementType.TASK);
        buildPotionConsumptionAdvancement("diamethyst_infused_web_goo_brew", infusedWebGooRoot, DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW);
    }

    /**
     * Shown with no background, a toast, a chat announcement and hidden set to true. It is granted
     * when the inventory holds the item, and the saved holder is discarded.
     */
    private void buildAdvancement(String name, AdvancementHolder root, ItemLike item, AdvancementType type) {
        Advancement.Builder builder = Advancement.Builder.advancement()
                .parent(root)
                .display(
                        item,
                        titleComponent(name),
                        descriptionComponent(name),
                        null,
                        type,
                        true,
                        true,
                        true)
                .addCriterion(name, InventoryChangeTrigger.TriggerInstance.hasItems(item));
        builder.save(consumer, DiamethystArrows.prefix(name), existingFileHelper);
    }

    /**
     * Same shape as buildAdvancement, but "brewed_" is prepended for the id, criterion and keys,
     * and the holder is returned for chaining.
     */
    private AdvancementHolder buildPotionAdvancement(String name, AdvancementHolder root, ItemLike item, AdvancementType type) {
        String brewedName = "brewed_" + name;
        Advancement.Builder builder = Advancement.Builder.advancement()
                .parent(root)
                .display(
                        item,
                        titleComponent(brewedName),
                        descriptionComponent(brewedName),
                        null,
                        type,
                        true,
                        true,
                        true)
                .addCriterion(brewedName, InventoryChangeTrigger.TriggerInstance.hasItems(item));
        return builder.save(consumer, DiamethystArrows.prefix(brewedName), existingFileHelper);
    }

    /**
     * A challenge shown with a glass bottle icon that fires through ConsumeItemTrigger when the
     * player finishes using the potion, not on pickup.
     */
    private void buildPotionConsumptionAdvancement(String name, AdvancementHolder root, ItemLike potion) {
        String drankName = "drank_" + name;
        Advancement.Builder builder = Advancement.Builder.advancement()
                .parent(root)
                .display(
                        Items.GLASS_BOTTLE,
                        titleComponent(drankName),
                        descriptionComponent(drankName),
                        null,
                        AdvancementType.CHALLENGE,
                        true,
                        true,
                        true)
                .addCriterion(drankName, ConsumeItemTrigger.TriggerInstance.usedItem(potion));
        builder.save(consumer, DiamethystArrows.prefix(drankName), existingFileHelper);
    }

    /**
     * For example, "arrow_web" gives advancements.diamethyst_arrows.story.arrow_web.title. Each
     * key needs a language entry, or the raw key is shown.
     */
    private Component titleComponent(String name) {
        return Component.translatable("advancements.diamethyst_arrows.story." + name + ".title");
    }

    /**
     * Uses the same scheme ending in .description, so the title and description of one advancement
     * share a name.
     */
    private Component descriptionComponent(String name) {
        return Component.translatable("advancements.diamethyst_arrows.story." + name + ".description");
    }
}
