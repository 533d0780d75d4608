/*
 * A drinkable brew that always shows the enchantment glint and leaves a glass bottle when used up
 * in crafting. When a drink finishes, it fires the consume trigger, slows the drinker on the
 * server side, counts the use and, unless the player has instabuild, takes one item and hands back
 * a glass bottle. Its tooltip adds one light purple translated line.
 */
package com.gartario.diamethyst_arrows.items.potions;

import com.gartario.diamethysts.items.potions.PotionBase;
import com.gartario.diamethysts.utilities.DiamethystAbilitiesEffects;
import com.gartario.diamethysts.utilities.TooltipHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class DiamethystInfusedWebGooBrew extends PotionBase {
    public DiamethystInfusedWebGooBrew(Item.Properties properties) {
        super(properties.craftRemainder(Items.GLASS_BOTTLE));
    }

    public boolean isFoil(ItemStack pStack) {
        return true;
    }

    /**
     * If a player with instabuild unset drinks from a stack of 3, it drops to 2 and the remainder
     * item goes to their inventory. From a stack of 1 it drops to 0 and the remainder item is
     * returned in its place. With instabuild set, nothing is used up or given.
     */
    public ItemStack finishUsingItem(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        // Any drinker that is not a player gives null here, so the stat, the shrink and the
        // inventory bottle below are all skipped for it.
        Player player = pEntityLiving instanceof  Player ? (Player)pEntityLiving :null;
        if (player instanceof ServerPlayer) {
            // The trigger fires before the shrink, so it sees the stack as it was when drinking
            // began.
            CriteriaTriggers.CONSUME_ITEM.trigger((ServerPlayer)player, pStack);
        }

        if (!pLevel.isClientSide) {
            // The slowness is given to any living drinker, player or not, and only on the server,
            // so the client adds no copy of its own.
            DiamethystAbilitiesEffects.giveSlownessEffect(pEntityLiving, 1200, 3);

        }

        if (player != null ) {
            player.awardStat(Stats.ITEM_USED.get(this));
            if (!player.getAbilities().instabuild) {
                pStack.shrink(1);
            }
        }

        // A drinker that is not a player also enters here; an empty stack gets a bottle back, and
        // any other stack is returned unchanged.
        if (player == null || !player.getAbilities().instabuild) {
            if (pStack.isEmpty()) {
                return new ItemStack(Items.GLASS_BOTTLE);
            }
            if (player != null) {
                player.getInventory().add(new ItemStack(Items.GLASS_BOTTLE));
            }
        }

        // The drink event is sent in every case, instabuild included.
        pLevel.gameEvent(pEntityLiving, GameEvent.DRINK, pEntityLiving.blockPosition());
        return pStack;
    }

    public void appendHoverText(ItemStack itemStack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(TooltipHelper.buildTooltip("item.diamethyst_arrows.diamethyst_infused_web_goo_brew_desc", ChatFormatting.LIGHT_PURPLE));
    }
}
