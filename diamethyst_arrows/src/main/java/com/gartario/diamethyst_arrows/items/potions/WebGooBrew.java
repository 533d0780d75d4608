/*
 * A drinkable brew item: finishing it fires the consume-item advancement trigger for server
 * players, applies slowness on the server side only, records the item-used stat, and for players
 * without instabuild removes one brew and hands back a glass bottle. Its tooltip adds a gray
 * description line after the parent's lines.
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

public class WebGooBrew
extends PotionBase
{
    public WebGooBrew (Item.Properties properties)
    {
        // Properties pass through unchanged, unlike the infused brew, which also registers
        // Items.GLASS_BOTTLE.
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity)
    {
        // Non-player users leave this null, so the stat, shrink and inventory steps below are
        // skipped for them.
        Player player = pLivingEntity instanceof Player ? (Player)pLivingEntity : null;
        if (player instanceof ServerPlayer)
        {
            // Fires only for ServerPlayer users; other users trigger nothing.
            CriteriaTriggers.CONSUME_ITEM.trigger((ServerPlayer)player, pStack);
        }

        if (!pLevel.isClientSide)
        {
            // Slowness for 30 seconds
            DiamethystAbilitiesEffects.giveSlownessEffect(pLivingEntity, 600, 1);
        }

        if (player != null)
        {
            player.awardStat(Stats.ITEM_USED.get(this));
            if (!player.getAbilities().instabuild){
                // Players with instabuild set keep the brew, and the stat above is still
                // recorded.
                pStack.shrink(1);
            }
        }

        // A non-player's stack is never shrunk, so it comes back unchanged unless it was already
        // empty.
        if (player == null || !player.getAbilities().instabuild)
        {
            // With one brew, shrinking leaves the stack empty, so the bottle replaces it in hand.
            if (pStack.isEmpty())
            {
                return new ItemStack(Items.GLASS_BOTTLE);
            }

            // With three brews, two remain; the bottle goes to the inventory and the shrunk stack
            // is returned.
            if (player != null)
            {
                player.getInventory().add(new ItemStack(Items.GLASS_BOTTLE));
            }
        }

        return pStack;
    }

    @Override
    public void appendHoverText(ItemStack pStack, Item.TooltipContext pContext, List<Component> pTooltip, TooltipFlag pFlag)
    {
        super.appendHoverText(pStack, pContext, pTooltip, pFlag);
        // Added after the parent's lines, so the description shows last.
        pTooltip.add(TooltipHelper.buildTooltip("item.diamethyst_arrows.web_goo_brew_desc"
            , ChatFormatting.GRAY));
    }

}
