// Replacement of the base mod diamethysts: the items this mod names.
package com.gartario.diamethysts.init;

import com.gartario.diamethysts.Diamethysts;
import com.gartario.diamethysts.items.potions.PotionBase;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ItemInit {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Diamethysts.MOD_ID);

    public static final DeferredItem<Item> ARROW = ITEMS.register("arrow", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> DIAMETHYST_DUST = ITEMS.register("diamethyst_dust", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> OBSIDIAN_TEARS = ITEMS.register("obsidian_tears", () -> new Item(new Item.Properties()));
    public static final DeferredItem<PotionBase> POTION_BASE = ITEMS.register("potion_base", () -> new PotionBase(new Item.Properties().stacksTo(1)));

    static {
        ITEMS.registerSimpleBlockItem(BlockInit.DIAMETHYST_BLOCK);
    }

    private ItemInit() {
    }
}
