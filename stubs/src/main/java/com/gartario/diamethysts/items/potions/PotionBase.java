// Replacement of the base mod diamethysts: the item class its drinkable brews extend.
package com.gartario.diamethysts.items.potions;

import net.minecraft.world.item.Item;

public class PotionBase extends Item {
    public PotionBase(Properties properties) {
        super(properties);
    }
}
