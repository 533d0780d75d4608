package com.gartario.diamethyst_arrows.items.potions;

import com.gartario.diamethysts.items.potions.PotionBase;
import com.gartario.diamethysts.utilities.DiamethystAbilitiesEffects;
import com.gartario.diamethysts.utilities.TooltipHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class WebGooBrew
extends PotionBase
{
    public WebGooBrew (Item.Properties properties)
    {
        // Properties pass through unchanged, unlike the infused brew, which also registers
        // Items.field_151069_bo.
        super(properties);
    }

    @Override
    public ItemStack func_77654_b(ItemStack pStack, World pLevel, LivingEntity pLivingEntity)
    {
        PlayerEntity player = pLivingEntity instanceof PlayerEntity ? (PlayerEntity)pLivingEntity : null;
        if (player instanceof ServerPlayerEntity)
        {
            // Fires only for ServerPlayerEntity users; other users trigger nothing.
            CriteriaTriggers.field_193138_y.func_193148_a((ServerPlayerEntity)player, pStack);
        }

        if (!pLevel.field_72995_K)
        {
            // Slowness for 30 seconds
            DiamethystAbilitiesEffects.giveSlownessEffect(player, 600, 1);
        }

        if (player != null)
        {
            player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            if (!player.field_71075_bZ.field_75098_d){
                // Players with field_75098_d set keep the brew, and the stat above is still
                // recorded.
                pStack.func_190918_g(1);
            }
        }

        if (player == null || !player.field_71075_bZ.field_75098_d)
        {
            // Once the last brew is used, the returned stack takes its place in a single step.
            if (pStack.func_190926_b())
            {
                return new ItemStack(Items.field_151069_bo);
            }

            if (player != null)
            {
                // Stack not empty, so the bottle is added to the inventory instead.
                player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
            }
        }

        return pStack;
    }

    @Override
    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltip, ITooltipFlag pFlag)
    {
        super.func_77624_a(pStack, pLevel, pTooltip, pFlag);
        pTooltip.add(TooltipHelper.buildTooltip("item.diamethyst_arrows.web_goo_brew_desc"
            , TextFormatting.GRAY));
    }

}
