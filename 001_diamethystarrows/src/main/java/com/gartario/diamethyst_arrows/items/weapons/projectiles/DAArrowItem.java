package com.gartario.diamethyst_arrows.items.weapons.projectiles;

import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DAEntityTypeInit;
import com.gartario.diamethyst_arrows.materials.DAArrowType;
import com.gartario.diamethyst_arrows.world.entity.projectile.DABlackSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DABlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DABrownSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DACyanSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DADragonBreathArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGlowArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGreenSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALavaArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALightBlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALightGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALimeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAMagentaSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAOrangeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPinkSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPrismarineArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPurpleSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DARedSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DASatLavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DASmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWaterArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWebArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWeepingArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWetWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWitherArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAYellowSmokeArrowEntity;
import com.gartario.diamethysts.init.ModEntityTypeInit;
import com.gartario.diamethysts.utilities.TooltipHelper;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowEntity;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * One item class serves every arrow kind in this mod. The DAArrowType passed at construction
 * chooses both the entity that is fired and the extra tooltip lines. A new type needs a case in
 * both switches below. Otherwise it fires the plain diamethyst arrow and shows no extra lines.
 */
public class DAArrowItem extends ArrowItem {
    private final DAArrowType arrowType;
    /**
     * Each config flag is read once, when the item is constructed, and kept in a final field.
     * Changing the config value later does not change the tooltips of an item that already exists.
     */
    private final boolean witherArrowsBonusSkeletonDamageEnabled =
        DAConfig.DIAMETHYST_WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE.get();
    private final boolean witherArrowsSpawnCloud =
        DAConfig.DIAMETHYST_WITHER_ARROW_ENABLE_WITHER_CLOUD.get();
    private final boolean bonusWaterDamageEnabled =
        DAConfig.DIAMETHYST_PRISMARINE_ARROW_ENABLE_BONUS_WATER_DAMAGE.get();
    private final boolean glowEffectEnabled =
        DAConfig.DIAMETHYST_GLOW_ARROW_ENABLE_GLOW_EFFECT.get();
    private final boolean dragonBreathArrowsSpawnCloud =
        DAConfig.DIAMETHYST_DRAGON_BREATH_ARROW_ENABLE_CLOUD.get();

    /**
     * The arrow type is fixed for the item's lifetime. Each registered item therefore stands for
     * exactly one kind of arrow.
     */
    public DAArrowItem(DAArrowType type, Item.Properties properties) {
        super(properties);
        this.arrowType = type;
    }

    /**
     * Builds the projectile for a shot. The choice depends only on this item's arrowType. The ammo
     * stack is not consulted, so two stacks of the same item always produce the same entity class.
     */
    @Override
    public @Nonnull AbstractArrow m_6394_(@Nonnull Level level, @Nonnull ItemStack ammo,
                                          @Nonnull LivingEntity shooter) {
        // Each case pairs an entity class with the entity type registered for it. The registry
        // entries are resolved here, at shot time, not when the item is constructed. The argument
        // order is always type, shooter, level.
        switch(this.arrowType) {
            case WEB -> {
                return new DAWebArrowEntity(DAEntityTypeInit.DIAMETHYST_WEB_ARROW.get(), shooter,
                    level);
            }
            case WEEPING -> {
                return new DAWeepingArrowEntity(DAEntityTypeInit.DIAMETHYST_WEEPING_ARROW.get(),
                    shooter, level);
            }
            case WITHER -> {
                return new DAWitherArrowEntity(DAEntityTypeInit.DIAMETHYST_WITHER_ARROW.get(),
                    shooter, level);
            }
            case WATER -> {
                return new DAWaterArrowEntity(DAEntityTypeInit.DIAMETHYST_WATER_ARROW.get(),
                    shooter, level);
            }
            case PRISMARINE -> {
                return new DAPrismarineArrowEntity(
                    DAEntityTypeInit.DIAMETHYST_PRISMARINE_ARROW.get(), shooter, level);
            }
            case SMOKE -> {
                return new DASmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case BLACK_SMOKE -> {
                return new DABlackSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BLACK_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case RED_SMOKE -> {
                return new DARedSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_RED_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case GREEN_SMOKE -> {
                return new DAGreenSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_GREEN_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case BROWN_SMOKE -> {
                return new DABrownSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BROWN_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case BLUE_SMOKE -> {
                return new DABlueSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_BLUE_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case PURPLE_SMOKE -> {
                return new DAPurpleSmokeArrowEntity(
                    DAEntityTypeInit.DIAMETHYST_PURPLE_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case CYAN_SMOKE -> {
                return new DACyanSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_CYAN_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case LIGHT_GRAY_SMOKE -> {
                return new DALightGraySmokeArrowEntity(
                    DAEntityTypeInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case GRAY_SMOKE -> {
                return new DAGraySmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_GRAY_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case PINK_SMOKE -> {
                return new DAPinkSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_PINK_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case LIME_SMOKE -> {
                return new DALimeSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_LIME_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case YELLOW_SMOKE -> {
                return new DAYellowSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case LIGHT_BLUE_SMOKE -> {
                return new DALightBlueSmokeArrowEntity(
                    DAEntityTypeInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case MAGENTA_SMOKE -> {
                return new DAMagentaSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_MAGENTA_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case ORANGE_SMOKE -> {
                return new DAOrangeSmokeArrowEntity(DAEntityTypeInit.DIAMETHYST_ORANGE_SMOKE_ARROW.get(),
                    shooter, level);
            }
            case LAVA -> {
                return new DALavaArrowEntity(DAEntityTypeInit.DIAMETHYST_LAVA_ARROW.get(), shooter,
                    level);
            }
            case WATER_SPONGE -> {
                return new DAWaterSpongeArrowEntity(
                    DAEntityTypeInit.DIAMETHYST_WATER_SPONGE_ARROW.get(),
                    shooter, level);
            }
            case WET_WATER_SPONGE -> {
                return new DAWetWaterSpongeArrowEntity(
                    DAEntityTypeInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get(),
                    shooter, level);
            }
            case LAVA_SPONGE -> {
                return new DALavaSpongeArrowEntity(DAEntityTypeInit.DIAMETHYST_LAVA_SPONGE_ARROW.get(),
                    shooter, level);
            }
            case SAT_LAVA_SPONGE -> {
                return new DASatLavaSpongeArrowEntity(
                    DAEntityTypeInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get(),
                    shooter, level);
            }
            case GLOW -> {
                return new DAGlowArrowEntity(DAEntityTypeInit.DIAMETHYST_GLOW_ARROW.get(), shooter,
                    level);
            }
            case DRAGON_BREATH -> {
                return new DADragonBreathArrowEntity(
                    DAEntityTypeInit.DIAMETHYST_DRAGON_BREATH_ARROW.get(),
                    shooter, level);
            }
            // Any type without its own case, including any added to DAArrowType later, fires the
            // base diamethyst arrow. That arrow's entity type comes from the other mod's
            // ModEntityTypeInit, not from DAEntityTypeInit.
            default -> {
                return new DiamethystArrowEntity(ModEntityTypeInit.DIAMETHYST_ARROW.get(),
                    shooter, level);
            }
        }
    }

    /**
     * Always false, whatever the bow or player. The bow therefore never treats this ammo as
     * infinite, and each shot uses up an arrow regardless of the bow's enchantments.
     */
    @Override
    public boolean isInfinite(@Nonnull ItemStack stack, @Nonnull ItemStack bow,
                              @Nonnull Player player) {
        return false;
    }

    /**
     * Client-only tooltip. The lines added depend on the arrow type and, for some types, on config
     * flags captured at construction.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(@Nonnull ItemStack stack, @Nullable Level level,
                        @Nonnull List<Component> toolTip, @Nonnull TooltipFlag tooltipFlag) {
        // The superclass lines are added first, so the type-specific lines below always come after
        // them.
        super.m_7373_(stack, level, toolTip, tooltipFlag);

        // Types with no case here fall through to the empty default and get only the superclass
        // lines.
        switch(this.arrowType) {
            case WEB -> {
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_slowness_arrow_effect",
                    ChatFormatting.GOLD));
                toolTip.add(
                    TooltipHelper.buildTooltip("item.diamethyst_arrows.da_web_arrow_effect",
                        ChatFormatting.GRAY));
            }
            case WEEPING -> {
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_weakness_arrow_effect",
                    ChatFormatting.BLUE));
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_poison_arrow_effect",
                    ChatFormatting.GREEN));
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_confusion_arrow_effect",
                    ChatFormatting.DARK_AQUA));
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_weeping_arrow_effect",
                    ChatFormatting.DARK_PURPLE));
            }
            case WITHER -> {
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_wither_arrow_effect",
                    ChatFormatting.GRAY));

                // The bonus-damage line appears only while the matching config flag was on when
                // the item was built. This keeps the tooltip in step with that option.
                if(this.witherArrowsBonusSkeletonDamageEnabled) {
                    toolTip.add(TooltipHelper.buildTooltip(
                        "item.diamethyst_arrows.da_wither_arrow_bonus_skeleton_damage",
                        ChatFormatting.DARK_GRAY));
                }

                // The cloud line depends on a separate flag from the bonus-damage line. Either
                // line, both or neither can appear under the base wither line.
                if(this.witherArrowsSpawnCloud) {
                    toolTip.add(TooltipHelper.buildTooltip(
                        "item.diamethyst_arrows.da_wither_arrow_cloud_effect",
                        ChatFormatting.DARK_GRAY));
                }
            }
            case WATER -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_water_arrow_entity_block_effect",
                ChatFormatting.BLUE));
            // This type shows the da_water_arrow_effect key. The WATER case above uses the
            // entity_block key instead, so the two types show different text.
            case PRISMARINE -> {
                toolTip.add(
                    TooltipHelper.buildTooltip("item.diamethyst_arrows.da_water_arrow_effect",
                        ChatFormatting.BLUE));
                // The bonus line is shown only when the prismarine bonus-water-damage option was
                // enabled at construction.
                if(this.bonusWaterDamageEnabled) {
                    toolTip.add(TooltipHelper.buildTooltip(
                        "item.diamethyst_arrows.da_water_arrow_bonus_water_damage_effect",
                        ChatFormatting.AQUA));
                }
            }
            case SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case BLACK_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_black_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case RED_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_red_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case GREEN_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_green_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case BROWN_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_brown_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case PURPLE_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_purple_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case BLUE_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_blue_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case CYAN_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_cyan_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case LIGHT_GRAY_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_light_gray_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case GRAY_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_gray_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case PINK_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_pink_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case LIME_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_lime_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case YELLOW_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_yellow_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case LIGHT_BLUE_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_light_blue_smoke_arrow_effect", ChatFormatting.GRAY));
            case MAGENTA_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_magenta_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case ORANGE_SMOKE -> toolTip.add(
                TooltipHelper.buildTooltip("item.diamethyst_arrows.da_orange_smoke_arrow_effect",
                    ChatFormatting.GRAY));
            case LAVA -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_lava_arrow_entity_block_effect",
                ChatFormatting.GOLD));
            case WATER_SPONGE -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_water_sponge_arrow_effect",
                ChatFormatting.YELLOW));
            case WET_WATER_SPONGE -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_wet_water_sponge_arrow_effect",
                ChatFormatting.AQUA));
            case LAVA_SPONGE -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_lava_sponge_arrow_effect",
                ChatFormatting.YELLOW));
            case SAT_LAVA_SPONGE -> {
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_sat_lava_sponge_arrow_effect",
                    ChatFormatting.YELLOW));
                // This key lives in the diamethysts namespace rather than diamethyst_arrows. Its
                // text therefore comes from the other mod's language entries.
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethysts.diamethyst_fire_arrow_effect",
                    ChatFormatting.GOLD));
            }
            case GLOW -> {
                toolTip.add(
                    TooltipHelper.buildTooltip("item.diamethyst_arrows.da_glow_arrow_effect",
                        ChatFormatting.YELLOW));
                // The base glow line is always shown. The second line is added only when the
                // glow-effect option was on at construction.
                if(this.glowEffectEnabled) {
                    toolTip.add(
                        TooltipHelper.buildTooltip("item.diamethyst_arrows.da_glow_arrow_effect2",
                            ChatFormatting.GOLD));
                }
            }
            case DRAGON_BREATH -> {
                // There is no unconditional line for this type. With the cloud option off, the
                // tooltip carries only the superclass lines.
                if(this.dragonBreathArrowsSpawnCloud) {
                    toolTip.add(
                        TooltipHelper.buildTooltip("item.diamethyst_arrows.da_dragon_breath_arrow_effect",
                            ChatFormatting.DARK_PURPLE));
                }
            }
            // Intentionally empty, so unlisted types add nothing beyond the superclass lines.
            default -> {

            }
        }
    }
}
