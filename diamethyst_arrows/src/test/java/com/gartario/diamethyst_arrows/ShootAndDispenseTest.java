/*
 * Fires each of the mod's arrow items from a bow through ArrowHost.shoot, then from a dispenser.
 * It checks the exact entity class, the configured damage, the soaked state of the sponge arrows,
 * pickup rules and launch direction. The arrows table drives both tests and pairs each item with
 * its entity class and config damage value. All sixteen smoke arrows share one damage value, and
 * the wet and saturated sponge items share their entity class with the dry ones. Each test
 * instance gets its own level from ArrowHost.level.
 */
package com.gartario.diamethyst_arrows;

import static com.gartario.diamethyst_arrows.ArrowHost.level;
import static com.gartario.diamethyst_arrows.ArrowHost.shoot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.entities.projectile.*;
import com.gartario.diamethyst_arrows.init.DAItemInit;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ModConfigSpec.DoubleValue;

import org.junit.jupiter.api.Test;

/** Each arrow item, shot from a bow or dispensed, gives its own arrow. */
class ShootAndDispenseTest {
    /**
     * Also used for the dispenser test, where the damage value is not read.
     */
    private record Arrow(Supplier<? extends Item> item, Class<?> type, DoubleValue damage) {
        boolean soaked() {
            // Compares the supplier objects, not items, so a table entry must use the DAItemInit
            // field itself for soaked() to be true.
            return item == DAItemInit.WET_WATER_SPONGE_ARROW || item == DAItemInit.SATURATED_LAVA_SPONGE_ARROW;
        }
    }

    private final ServerLevel level = level(false);

    /** Built after the load, which sets up the config values. */
    private final List<Arrow> arrows = List.of(
            new Arrow(DAItemInit.WEB_ARROW, DAWebArrowEntity.class, DACommonArrowConfig.WEB_ARROW_DAMAGE),
            new Arrow(DAItemInit.WEEPING_ARROW, DAWeepingArrowEntity.class, DACommonArrowConfig.WEEPING_ARROW_DAMAGE),
            new Arrow(DAItemInit.WITHER_ARROW, DAWitherArrowEntity.class, DACommonArrowConfig.WITHER_ARROW_DAMAGE),
            new Arrow(DAItemInit.SMOKE_ARROW, DASmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.BLACK_SMOKE_ARROW, DABlackSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.RED_SMOKE_ARROW, DARedSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.GREEN_SMOKE_ARROW, DAGreenSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.BROWN_SMOKE_ARROW, DABrownSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.BLUE_SMOKE_ARROW, DABlueSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.PURPLE_SMOKE_ARROW, DAPurpleSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.CYAN_SMOKE_ARROW, DACyanSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.LIGHT_GRAY_SMOKE_ARROW, DALightGraySmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.GRAY_SMOKE_ARROW, DAGraySmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.PINK_SMOKE_ARROW, DAPinkSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.LIME_SMOKE_ARROW, DALimeSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.YELLOW_SMOKE_ARROW, DAYellowSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.LIGHT_BLUE_SMOKE_ARROW, DALightBlueSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.MAGENTA_SMOKE_ARROW, DAMagentaSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.ORANGE_SMOKE_ARROW, DAOrangeSmokeArrowEntity.class, DACommonArrowConfig.SMOKE_ARROW_DAMAGE),
            new Arrow(DAItemInit.WATER_ARROW, DAWaterArrowEntity.class, DACommonArrowConfig.WATER_ARROW_DAMAGE),
            new Arrow(DAItemInit.LAVA_ARROW, DALavaArrowEntity.class, DACommonArrowConfig.LAVA_ARROW_DAMAGE),
            new Arrow(DAItemInit.WATER_SPONGE_ARROW, DAWaterSpongeArrowEntity.class, DACommonArrowConfig.WATER_SPONGE_ARROW_DAMAGE),
            new Arrow(DAItemInit.WET_WATER_SPONGE_ARROW, DAWaterSpongeArrowEntity.class, DACommonArrowConfig.WATER_SPONGE_ARROW_DAMAGE),
            new Arrow(DAItemInit.LAVA_SPONGE_ARROW, DALavaSpongeArrowEntity.class, DACommonArrowConfig.LAVA_SPONGE_ARROW_DAMAGE),
            new Arrow(DAItemInit.SATURATED_LAVA_SPONGE_ARROW, DALavaSpongeArrowEntity.class, DACommonArrowConfig.LAVA_SPONGE_ARROW_DAMAGE),
            new Arrow(DAItemInit.GLOW_ARROW, DAGlowArrowEntity.class, DACommonArrowConfig.GLOW_ARROW_DAMAGE),
            new Arrow(DAItemInit.DRAGON_BREATH_ARROW, DADragonBreathArrowEntity.class, DACommonArrowConfig.DRAGON_BREATH_ARROW_DAMAGE),
            new Arrow(DAItemInit.BONE_ARROW, DABoneArrowEntity.class, DACommonArrowConfig.BONE_ARROW_DAMAGE),
            new Arrow(DAItemInit.SLIME_ARROW, DASlimeArrowEntity.class, DACommonArrowConfig.SLIME_ARROW_DAMAGE));

    @Test
    void eachArrowItemShotFromABowGivesItsArrowWithItsConfiguredDamage() {
        // Distinct damages, so that an arrow reading another arrow's setting shows.
        List<DoubleValue> damages = arrows.stream().map(Arrow::damage).distinct().toList();
        // The twelve distinct values get 1.0, 1.5, … 6.5 in order of first appearance: web 1.0,
        // weeping 1.5, wither 2.0, and 2.5 for all sixteen smoke arrows.
        for (int i = 0; i < damages.size(); i++) {
            damages.get(i).set(1.0 + i * 0.5);
        }
        for (Arrow expected : arrows) {
            AbstractArrow arrow = shoot(level, expected.item().get());
            // Compares exact classes, so a subclass of the expected entity fails.
            assertEquals(expected.type(), arrow.getClass());
            // Reads whichever absorbed flag the sponge entity has, and is false for any other
            // arrow.
            boolean soaked = arrow instanceof DAWaterSpongeArrowEntity water ? water.absorbedWater()
                    : arrow instanceof DALavaSpongeArrowEntity lava && lava.absorbedLava();
            assertEquals(expected.soaked(), soaked, expected.item().get().toString());
            // The damage check is skipped for soaked arrows, and only runs for arrows that are not
            // soaked.
            if (!soaked) {
                // Exact double equality with the value just set.
                assertEquals(expected.damage().get(), arrow.getBaseDamage(), expected.type().getSimpleName());
            }
        }
    }

    @Test
    void dispensingEachArrowItemFiresItsArrowThatAnyoneMayPickUp() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // One dispenser facing east, placed once and reused for every arrow.
        BlockState dispenser = Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST);
        level.setBlockAndUpdate(pos, dispenser);
        for (Arrow expected : arrows) {
            ItemStack stack = new ItemStack(expected.item().get(), 2);
            // Looks up the behaviour by item and dispenses from a stack of two.
            DispenserBlock.DISPENSER_REGISTRY.get(stack.getItem()).dispense(new BlockSource(level, pos, dispenser), stack);
            // One item is used up per dispense.
            assertEquals(1, stack.getCount());
            List<Entity> entities = level.getEntities();
            // The newest arrow is taken to be the last entity in the list.
            AbstractArrow arrow = (AbstractArrow) entities.get(entities.size() - 1);
            assertEquals(expected.type(), arrow.getClass());
            assertEquals(AbstractArrow.Pickup.ALLOWED, arrow.pickup);
            // An x of 1.2 is 0.7 east of the block centre at 0.5.
            assertEquals(1.2, arrow.getX(), 1e-9);
            // The arrow must be launched east, faster than 1.0 per tick.
            assertTrue(arrow.getDeltaMovement().x > 1.0);
        }
    }
}
