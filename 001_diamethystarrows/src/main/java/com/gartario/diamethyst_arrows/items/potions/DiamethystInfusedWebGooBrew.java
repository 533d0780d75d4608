package com.gartario.diamethyst_arrows.items.potions;

import com.gartario.diamethysts.items.potions.PotionBase;
import com.gartario.diamethysts.utilities.DiamethystAbilitiesEffects;
import com.gartario.diamethysts.utilities.TooltipHelper;

import java.util.List;

import javax.annotation.Nullable;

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

/**
 * A drinkable brew that slows the drinker. Its craft remainder is the same item that is handed
 * back after drinking.
 */
public class DiamethystInfusedWebGooBrew extends PotionBase {
    public DiamethystInfusedWebGooBrew(Item.Properties properties) {
        super(properties.m_41495_(Items.f_42590_));
    }

    public boolean m_5812_(ItemStack pStack) {
        return true;
    }

    /**
     * If a player with f_35937_ unset drinks from a stack of 3, it drops to 2 and the remainder
     * item goes to their inventory. From a stack of 1 it drops to 0 and the remainder item is
     * returned in its place. With f_35937_ set, nothing is used up or given.
     */
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        Player player = pEntityLiving instanceof  Player ? (Player)pEntityLiving :null;
        if (player instanceof ServerPlayer) {
            CriteriaTriggers.f_10592_.m_23682_((ServerPlayer)player, pStack);
        }

        // The effect is applied only when the level is not client-side, so it is not applied
        // twice.
        if (!pLevel.f_46443_) {
            DiamethystAbilitiesEffects.giveSlownessEffect(pEntityLiving, 1200, 3);

        }

        if (player != null ) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }
        }

        // Non-players skip the shrink above, so their stack comes back unchanged unless it was
        // already empty.
        if (player == null || !player.m_150110_().f_35937_) {
            if (pStack.m_41619_()) {
                return new ItemStack(Items.f_42590_);
            }
            if (player != null) {
                player.m_150109_().m_36054_(new ItemStack(Items.f_42590_));
            }
        }

        pLevel.m_142346_(pEntityLiving, GameEvent.f_223704_, pEntityLiving.m_20183_());
        return pStack;
    }

    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(TooltipHelper.buildTooltip("item.diamethyst_arrows.diamethyst_infused_web_goo_brew_desc", ChatFormatting.LIGHT_PURPLE));
    }
}
