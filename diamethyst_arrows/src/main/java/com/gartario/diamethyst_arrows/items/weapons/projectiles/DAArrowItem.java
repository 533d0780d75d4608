/*
 * Turns an arrow item into the projectile entity it fires and builds the item's hover text. Living
 * shooters reach makeArrow through createArrow, which passes the shooter as owner along with the
 * weapon stack. Dispensers reach it through asProjectile, which passes a position and no owner,
 * then opens pickup to everyone. makeArrow switches on the item's fixed arrow type and looks up
 * the matching registered entity type at call time. For the two sponge kinds, it also presets the
 * entity's absorbed state from whether the item is the dry or filled variant. Four config flags
 * are read into fields when each item is constructed, and in this class they only decide which
 * optional tooltip lines appear.
 */
package com.gartario.diamethyst_arrows.items.weapons.projectiles;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.entities.projectile.DABlackSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DABlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DABoneArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DABrownSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DACyanSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DADragonBreathArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAGlowArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAGreenSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALavaArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALightBlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALightGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALimeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAMagentaSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAOrangeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAPinkSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAPurpleSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DARedSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DASlimeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DASmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWebArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWeepingArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWitherArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAYellowSmokeArrowEntity;
import com.gartario.diamethyst_arrows.init.DAEntityTypeInit;
import com.gartario.diamethyst_arrows.materials.DAArrowType;
import com.gartario.diamethysts.utilities.TooltipHelper;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * One item class serves every arrow kind in this mod. The DAArrowType passed at construction
 * chooses both the entity that is fired and the extra tooltip lines. A new type needs a case in
 * both switches below. Without one, the entity switch does not compile and the tooltip shows no
 * extra lines.
 */
public class DAArrowItem extends ArrowItem {
    /**
     * Fixed for the item's lifetime, so one registered item always fires the same entity kind and
     * always shows the same tooltip arm.
     */
    private final DAArrowType arrowType;
    /**
     * Field initializers like this one run inside every constructor call, right after
     * super(properties) and before arrowType is assigned, so each config value is read once per
     * item instance and stored. The tooltip then uses the stored value, not a fresh config read.
     */
    private final boolean witherArrowsBonusSkeletonDamageEnabled =
        DACommonArrowConfig.WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE.get();
    /**
     * Snapshot of the wither cloud setting; when false, the WITHER tooltip omits its cloud line.
     */
    private final boolean witherArrowsSpawnCloud =
        DACommonArrowConfig.WITHER_ARROW_ENABLE_WITHER_CLOUD.get();
    /**
     * Snapshot of the glow effect setting; gates only the second GLOW tooltip line, never the
     * first.
     */
    private final boolean glowEffectEnabled =
        DACommonArrowConfig.GLOW_ARROW_ENABLE_GLOW_EFFECT.get();
    /**
     * Snapshot of the dragon breath cloud setting; when false, DRAGON_BREATH items get no extra
     * tooltip line at all.
     */
    private final boolean dragonBreathArrowsSpawnCloud =
        DACommonArrowConfig.DRAGON_BREATH_ARROW_ENABLE_CLOUD.get();

    /**
     * Both arguments are taken as given; the type is not checked here, and any enum value is
     * accepted because both switches below handle it.
     */
    public DAArrowItem(DAArrowType type, Item.Properties properties) {
        super(properties);
        this.arrowType = type;
    }

    /**
     * Used when a living entity fires, so the shooter becomes the arrow's owner and the weapon
     * stack is passed through to the entity. ammo.copyWithCount(1) hands the entity its own
     * single-item copy as its pickup item, so a quiver stack of 64 yields a pickup stack of 1 and
     * the arrow keeps no reference to the live ammo stack.
     */
    @Override
    public @Nonnull AbstractArrow createArrow(@Nonnull Level level, @Nonnull ItemStack ammo,
                                              @Nonnull LivingEntity shooter, @Nullable ItemStack weapon) {
        return makeArrow(level, shooter, shooter.position(), ammo.copyWithCount(1), weapon);
    }

    /**
     * A dispenser fires the same arrow at its mouth, with no owner, and lets anyone pick it up.
     */
    @Override
    public @Nonnull AbstractArrow asProjectile(@Nonnull Level level, @Nonnull Position pos,
                                               @Nonnull ItemStack stack, @Nonnull Direction direction) {
        // No shooter is passed, so makeArrow takes the coordinate constructors and places the
        // arrow at pos. The weapon is null, and the single-item copy of the dispensed stack again
        // becomes the arrow's pickup item.
        AbstractArrow arrow = makeArrow(level, null, pos, stack.copyWithCount(1), null);
        // Assigned after makeArrow returns, so this value replaces whatever pickup rule the
        // entity's constructor may have set.
        arrow.pickup = AbstractArrow.Pickup.ALLOWED;
        return arrow;
    }

    /**
     * Each case pairs an entity class with the entity type registered for it. The registry
     * entries are resolved here, at shot time, not when the item is constructed. A shooter gives
     * the arrow its owner; without one it starts at pos.
     */
    private AbstractArrow makeArrow(Level level, @Nullable LivingEntity shooter, Position pos,
                                    ItemStack pickup, @Nullable ItemStack weapon) {
        // The coordinates are unpacked once, before the switch; only the no-shooter branches read
        // them.
        double x = pos.x();
        double y = pos.y();
        double z = pos.z();
        // Each arm constructs a new entity, so the result is never null. Every arm also passes the
        // same level and pickup stack, differing only in entity class and registry entry.
        return switch(this.arrowType) {
            // Every arm follows this shape: the shooter constructor also receives the weapon
            // stack, while the coordinate constructor does not. A dispensed arrow therefore never
            // carries weapon information.
            case WEB -> shooter != null ? new DAWebArrowEntity(DAEntityTypeInit.WEB_ARROW.get(), shooter, level, pickup, weapon)
                : new DAWebArrowEntity(DAEntityTypeInit.WEB_ARROW.get(), x, y, z, level, pickup);
            case WEEPING -> shooter != null ? new DAWeepingArrowEntity(DAEntityTypeInit.WEEPING_ARROW.get(), shooter, level, pickup, weapon)
                : new DAWeepingArrowEntity(DAEntityTypeInit.WEEPING_ARROW.get(), x, y, z, level, pickup);
            case WITHER -> shooter != null ? new DAWitherArrowEntity(DAEntityTypeInit.WITHER_ARROW.get(), shooter, level, pickup, weapon)
                : new DAWitherArrowEntity(DAEntityTypeInit.WITHER_ARROW.get(), x, y, z, level, pickup);
            case WATER -> shooter != null ? new DAWaterArrowEntity(DAEntityTypeInit.WATER_ARROW.get(), shooter, level, pickup, weapon)
                : new DAWaterArrowEntity(DAEntityTypeInit.WATER_ARROW.get(), x, y, z, level, pickup);
            // Each smoke colour has its own entity class and its own registry entry; no two
            // colours share a type.
            case SMOKE -> shooter != null ? new DASmokeArrowEntity(DAEntityTypeInit.SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DASmokeArrowEntity(DAEntityTypeInit.SMOKE_ARROW.get(), x, y, z, level, pickup);
            case BLACK_SMOKE -> shooter != null ? new DABlackSmokeArrowEntity(DAEntityTypeInit.BLACK_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DABlackSmokeArrowEntity(DAEntityTypeInit.BLACK_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case RED_SMOKE -> shooter != null ? new DARedSmokeArrowEntity(DAEntityTypeInit.RED_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DARedSmokeArrowEntity(DAEntityTypeInit.RED_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case GREEN_SMOKE -> shooter != null ? new DAGreenSmokeArrowEntity(DAEntityTypeInit.GREEN_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DAGreenSmokeArrowEntity(DAEntityTypeInit.GREEN_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case BROWN_SMOKE -> shooter != null ? new DABrownSmokeArrowEntity(DAEntityTypeInit.BROWN_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DABrownSmokeArrowEntity(DAEntityTypeInit.BROWN_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case BLUE_SMOKE -> shooter != null ? new DABlueSmokeArrowEntity(DAEntityTypeInit.BLUE_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DABlueSmokeArrowEntity(DAEntityTypeInit.BLUE_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case PURPLE_SMOKE -> shooter != null ? new DAPurpleSmokeArrowEntity(DAEntityTypeInit.PURPLE_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DAPurpleSmokeArrowEntity(DAEntityTypeInit.PURPLE_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case CYAN_SMOKE -> shooter != null ? new DACyanSmokeArrowEntity(DAEntityTypeInit.CYAN_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DACyanSmokeArrowEntity(DAEntityTypeInit.CYAN_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case LIGHT_GRAY_SMOKE -> shooter != null ? new DALightGraySmokeArrowEntity(DAEntityTypeInit.LIGHT_GRAY_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DALightGraySmokeArrowEntity(DAEntityTypeInit.LIGHT_GRAY_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case GRAY_SMOKE -> shooter != null ? new DAGraySmokeArrowEntity(DAEntityTypeInit.GRAY_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DAGraySmokeArrowEntity(DAEntityTypeInit.GRAY_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case PINK_SMOKE -> shooter != null ? new DAPinkSmokeArrowEntity(DAEntityTypeInit.PINK_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DAPinkSmokeArrowEntity(DAEntityTypeInit.PINK_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case LIME_SMOKE -> shooter != null ? new DALimeSmokeArrowEntity(DAEntityTypeInit.LIME_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DALimeSmokeArrowEntity(DAEntityTypeInit.LIME_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case YELLOW_SMOKE -> shooter != null ? new DAYellowSmokeArrowEntity(DAEntityTypeInit.YELLOW_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DAYellowSmokeArrowEntity(DAEntityTypeInit.YELLOW_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case LIGHT_BLUE_SMOKE -> shooter != null ? new DALightBlueSmokeArrowEntity(DAEntityTypeInit.LIGHT_BLUE_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DALightBlueSmokeArrowEntity(DAEntityTypeInit.LIGHT_BLUE_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case MAGENTA_SMOKE -> shooter != null ? new DAMagentaSmokeArrowEntity(DAEntityTypeInit.MAGENTA_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DAMagentaSmokeArrowEntity(DAEntityTypeInit.MAGENTA_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case ORANGE_SMOKE -> shooter != null ? new DAOrangeSmokeArrowEntity(DAEntityTypeInit.ORANGE_SMOKE_ARROW.get(), shooter, level, pickup, weapon)
                : new DAOrangeSmokeArrowEntity(DAEntityTypeInit.ORANGE_SMOKE_ARROW.get(), x, y, z, level, pickup);
            case LAVA -> shooter != null ? new DALavaArrowEntity(DAEntityTypeInit.LAVA_ARROW.get(), shooter, level, pickup, weapon)
                : new DALavaArrowEntity(DAEntityTypeInit.LAVA_ARROW.get(), x, y, z, level, pickup);
            // Two item types map to one entity type here. A block with yield is used because the
            // entity must be configured after construction and before it is returned. For example,
            // WATER_SPONGE makes the comparison false, so the arrow starts dry, while
            // WET_WATER_SPONGE makes it true.
            case WATER_SPONGE, WET_WATER_SPONGE -> {
                DAWaterSpongeArrowEntity arrow = shooter != null ? new DAWaterSpongeArrowEntity(DAEntityTypeInit.WATER_SPONGE_ARROW.get(), shooter, level, pickup, weapon)
                    : new DAWaterSpongeArrowEntity(DAEntityTypeInit.WATER_SPONGE_ARROW.get(), x, y, z, level, pickup);
                // The wet item is a sponge arrow that has already absorbed water.
                arrow.setAbsorbedWater(this.arrowType == DAArrowType.WET_WATER_SPONGE);
                yield arrow;
            }
            // Same pattern as the water sponge: LAVA_SPONGE presets setAbsorbedLava(false), and
            // SAT_LAVA_SPONGE presets true, on the one shared lava sponge entity type.
            case LAVA_SPONGE, SAT_LAVA_SPONGE -> {
                DALavaSpongeArrowEntity arrow = shooter != null ? new DALavaSpongeArrowEntity(DAEntityTypeInit.LAVA_SPONGE_ARROW.get(), shooter, level, pickup, weapon)
                    : new DALavaSpongeArrowEntity(DAEntityTypeInit.LAVA_SPONGE_ARROW.get(), x, y, z, level, pickup);
                // The saturated item is a sponge arrow that has already absorbed lava.
                arrow.setAbsorbedLava(this.arrowType == DAArrowType.SAT_LAVA_SPONGE);
                yield arrow;
            }
            case GLOW -> shooter != null ? new DAGlowArrowEntity(DAEntityTypeInit.GLOW_ARROW.get(), shooter, level, pickup, weapon)
                : new DAGlowArrowEntity(DAEntityTypeInit.GLOW_ARROW.get(), x, y, z, level, pickup);
            case DRAGON_BREATH -> shooter != null ? new DADragonBreathArrowEntity(DAEntityTypeInit.DRAGON_BREATH_ARROW.get(), shooter, level, pickup, weapon)
                : new DADragonBreathArrowEntity(DAEntityTypeInit.DRAGON_BREATH_ARROW.get(), x, y, z, level, pickup);
            // BONE and SLIME are built here like the others, but they have no arm in the tooltip
            // switch, so they fall to its default and show only the inherited lines.
            case BONE -> shooter != null ? new DABoneArrowEntity(DAEntityTypeInit.BONE_ARROW.get(), shooter, level, pickup, weapon)
                : new DABoneArrowEntity(DAEntityTypeInit.BONE_ARROW.get(), x, y, z, level, pickup);
            case SLIME -> shooter != null ? new DASlimeArrowEntity(DAEntityTypeInit.SLIME_ARROW.get(), shooter, level, pickup, weapon)
                : new DASlimeArrowEntity(DAEntityTypeInit.SLIME_ARROW.get(), x, y, z, level, pickup);
        };
    }

    /**
     * Always answers false, whatever the weapon or its enchantments, so no caller of this check
     * treats these arrows as infinite ammunition.
     */
    @Override
    public boolean isInfinite(@Nonnull ItemStack stack, @Nonnull ItemStack bow,
                              @Nonnull LivingEntity livingEntity) {
        return false;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(@Nonnull ItemStack stack, @Nonnull Item.TooltipContext context,
                        @Nonnull List<Component> toolTip, @Nonnull TooltipFlag tooltipFlag) {
        // Calling super first keeps any lines the base item contributes ahead of the type-specific
        // ones.
        super.appendHoverText(stack, context, toolTip, tooltipFlag);

        switch(this.arrowType) {
            // WEB adds two fixed lines, the gold one first, with no config dependence.
            case WEB -> {
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_slowness_arrow_effect",
                    ChatFormatting.GOLD));
                toolTip.add(
                    TooltipHelper.buildTooltip("item.diamethyst_arrows.da_web_arrow_effect",
                        ChatFormatting.GRAY));
            }
            // WEEPING has the longest fixed list, four lines in four colours, always shown in this
            // order.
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
            // The line count depends on the two config snapshots. For example, with both flags
            // true the item shows 3 extra lines, and with both false only 1.
            case WITHER -> {
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_wither_arrow_effect",
                    ChatFormatting.GRAY));

                // Reads the field captured at construction, not the live config value.
                if(this.witherArrowsBonusSkeletonDamageEnabled) {
                    toolTip.add(TooltipHelper.buildTooltip(
                        "item.diamethyst_arrows.da_wither_arrow_bonus_skeleton_damage",
                        ChatFormatting.DARK_GRAY));
                }

                if(this.witherArrowsSpawnCloud) {
                    toolTip.add(TooltipHelper.buildTooltip(
                        "item.diamethyst_arrows.da_wither_arrow_cloud_effect",
                        ChatFormatting.DARK_GRAY));
                }
            }
            // WATER and LAVA each add a single line and differ only in key and colour (BLUE versus
            // GOLD).
            case WATER -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_water_arrow_entity_block_effect",
                ChatFormatting.BLUE));
            // Every smoke variant adds exactly one GRAY line, keyed by its colour name.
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
            // Unlike the entity switch, where the dry and wet sponges share one case, the tooltip
            // gives each variant its own key and colour: YELLOW for dry, AQUA for wet.
            case WATER_SPONGE -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_water_sponge_arrow_effect",
                ChatFormatting.YELLOW));
            case WET_WATER_SPONGE -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_wet_water_sponge_arrow_effect",
                ChatFormatting.AQUA));
            case LAVA_SPONGE -> toolTip.add(TooltipHelper.buildTooltip(
                "item.diamethyst_arrows.da_lava_sponge_arrow_effect",
                ChatFormatting.YELLOW));
            // The second key uses the diamethysts namespace rather than diamethyst_arrows, so its
            // text comes from that other key set.
            case SAT_LAVA_SPONGE -> {
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethyst_arrows.da_sat_lava_sponge_arrow_effect",
                    ChatFormatting.YELLOW));
                toolTip.add(TooltipHelper.buildTooltip(
                    "item.diamethysts.diamethyst_fire_arrow_effect",
                    ChatFormatting.GOLD));
            }
            // The first line is unconditional; the gold second line appears only when
            // glowEffectEnabled was true at construction.
            case GLOW -> {
                toolTip.add(
                    TooltipHelper.buildTooltip("item.diamethyst_arrows.da_glow_arrow_effect",
                        ChatFormatting.YELLOW));
                if(this.glowEffectEnabled) {
                    toolTip.add(
                        TooltipHelper.buildTooltip("item.diamethyst_arrows.da_glow_arrow_effect2",
                            ChatFormatting.GOLD));
                }
            }
            // With the cloud setting off, this arm adds nothing, so the tooltip matches that of a
            // type with no arm.
            case DRAGON_BREATH -> {
                if(this.dragonBreathArrowsSpawnCloud) {
                    toolTip.add(
                        TooltipHelper.buildTooltip("item.diamethyst_arrows.da_dragon_breath_arrow_effect",
                            ChatFormatting.DARK_PURPLE));
                }
            }
            // The entity switch must cover every type to compile, so the types reaching here are
            // those with no arm above, namely BONE and SLIME. They get no extra lines.
            default -> {

            }
        }
    }
}
