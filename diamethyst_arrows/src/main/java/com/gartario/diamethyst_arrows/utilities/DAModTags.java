/*
 * Declares item tag keys, built from names passed through DiamethystArrows.prefix.
 */
package com.gartario.diamethyst_arrows.utilities;

import com.gartario.diamethyst_arrows.DiamethystArrows;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.NotNull;

public class DAModTags {

    // --------- ITEMS --------- \\

    public static class Items {

        public static final TagKey<Item> SMOKE_ARROWS = createModTag("da_smoke_arrows");


        /**
         * Every tag key in Items goes through this, so all names get the same prefix.
         */
        private static @NotNull TagKey<Item> createModTag(String name) {
            return ItemTags.create(DiamethystArrows.prefix(name));
        }
    }
}
