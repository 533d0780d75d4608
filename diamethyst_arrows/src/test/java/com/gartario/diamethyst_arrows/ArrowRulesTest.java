/*
 * These tests check the limits of the arrows' behaviour rather than the behaviour itself: which
 * targets are spared, which actions happen only once per arrow, and how ultra-warm dimensions
 * change things. They also cover how far the sponge searches reach, how long a light block lasts,
 * that flags survive a save and load, and what a client level does. Most tests shoot through
 * ArrowHost and read blocks, entities and the sent log of their own level. Some tests build extra
 * levels, so they don't share state with the field level.
 */
package com.gartario.diamethyst_arrows;

import static com.gartario.diamethyst_arrows.ArrowHost.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartario.diamethyst_arrows.entities.projectile.DABaseSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DABoneArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DADragonBreathArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALavaArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DASlimeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWebArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWitherArrowEntity;
import com.gartario.diamethyst_arrows.init.DABlockInit;
import com.gartario.diamethyst_arrows.init.DAItemInit;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.BonemealEvent;

import org.junit.jupiter.api.Test;

/** The rules the arrows' jobs rest on: who is spared, what happens once, where, and what is kept. */
class ArrowRulesTest {
    /**
     * A new level for each test instance; this field level holds no blocks until a test places
     * them.
     */
    private final ServerLevel level = level(false);

    @Test
    void spidersTakeTheHitButNoWebOrSlimeEffect() {
        for (ItemLike item : List.of(DAItemInit.WEB_ARROW, DAItemInit.SLIME_ARROW)) {
            Spider spider = mob(level, EntityType.SPIDER, 5.5, 64, 0.5);
            hit(shoot(level, item), spider);
            // Spiders still take the 9 damage of a full-power hit, leaving 11 health, but end up
            // with no effect of any kind.
            assertEquals(20 - 9, spider.getHealth());
            assertTrue(spider.getActiveEffects().isEmpty());
        }
    }

    @Test
    void aSecondHitPlacesNoSecondWebWaterLavaOrCloud() {
        List<ItemLike> items = List.of(DAItemInit.WEB_ARROW, DAItemInit.WATER_ARROW, DAItemInit.LAVA_ARROW,
                DAItemInit.WITHER_ARROW, DAItemInit.DRAGON_BREATH_ARROW);
        // Columns x = 0, 3, 6, 9 and 12 map to the items at index x / 3, 0 through 4, so each
        // arrow gets its own column.
        for (int x = 0; x < 15; x += 3) {
            // The block it stuck in goes, so the arrow falls and lands again.
            AbstractArrow arrow = shoot(level, items.get(x / 3));
            // The cloud count is taken before the hit, so the clouds this arrow adds can be told
            // apart from earlier ones.
            int clouds = all(level, AreaEffectCloud.class).size();
            hitTop(arrow, x, 63, 0);
            // The first hit either leaves a block above the face (web, water or lava) or adds a
            // cloud (wither or dragon breath).
            assertTrue(!level.getBlockState(new BlockPos(x, 64, 0)).isAir() || all(level, AreaEffectCloud.class).size() > clouds);
            clouds = all(level, AreaEffectCloud.class).size();
            // The same arrow strikes again at z 5. Nothing may appear there and the cloud count
            // must not change, because the placement is recorded as done.
            hitTop(arrow, x, 63, 5);
            assertTrue(level.getBlockState(new BlockPos(x, 64, 5)).isAir());
            assertEquals(clouds, all(level, AreaEffectCloud.class).size());
        }
    }

    @Test
    void inAnUltraWarmDimensionNoWaterIsPlacedAndAWetSpongeArrowDries() {
        ServerLevel nether = level(true);
        AbstractArrow water = shoot(nether, DAItemInit.WATER_ARROW);
        // One tick of flight is run here so the check below can show that no water drips in an
        // ultra-warm level.
        nether.tick();
        hit(shoot(nether, DAItemInit.WATER_ARROW), mob(nether, EntityType.SKELETON, 5.5, 64, 0.5));
        hitTop(water, 0, 63, 0);
        // Neither the target's block nor the block above the face gets water.
        assertTrue(nether.getBlockState(new BlockPos(5, 64, 0)).isAir() && nether.getBlockState(new BlockPos(0, 64, 0)).isAir());
        assertFalse(sent(nether).contains("particle:minecraft:falling_water"));

        DAWaterSpongeArrowEntity sponge = shoot(nether, DAItemInit.WET_WATER_SPONGE_ARROW);
        hitTop(sponge, 0, 63, 0);
        assertFalse(sponge.absorbedWater());
        assertEquals("entity.diamethyst_arrows.arrow_water_sponge", sponge.getDisplayName().getString());
        // Drying sends the same level event and extinguish sound as quenching the lava sponge
        // arrow.
        assertTrue(sent(nether).containsAll(List.of("level_event:2009", "sound:minecraft:block.fire.extinguish")));
    }

    @Test
    void spongeSearchesReachSevenStepsAndStopAfterMoreThan64Blocks() {
        for (Block fluid : List.of(Blocks.WATER, Blocks.LAVA)) {
            ItemLike item = fluid == Blocks.WATER ? DAItemInit.WATER_SPONGE_ARROW : DAItemInit.LAVA_SPONGE_ARROW;
            ServerLevel line = level(false);
            // A straight row of fluid runs from x 1 to x 8 along the face's neighbours.
            for (int x = 1; x <= 8; x++) {
                set(line, fluid, x, 64, 0);
            }
            hitTop(shoot(line, item), 0, 63, 0);
            assertTrue(line.getBlockState(new BlockPos(7, 64, 0)).isAir());
            // The block at x 7 is taken but x 8 remains, so the search reaches seven steps from
            // the face's block and no further.
            assertEquals(fluid, block(line, 8, 64, 0));

            // A 21 by 21 pool, 441 blocks, is large enough that the block cap ends the search
            // before distance does.
            ServerLevel pool = level(false);
            for (int x = -10; x <= 10; x++) {
                for (int z = -10; z <= 10; z++) {
                    set(pool, fluid, x, 64, z);
                }
            }
            hitTop(shoot(pool, item), 0, 63, 0);
            int left = 0;
            for (int x = -10; x <= 10; x++) {
                for (int z = -10; z <= 10; z++) {
                    left += block(pool, x, 64, z) == fluid ? 1 : 0;
                }
            }
            // The count is checked after each block's six neighbours: 65 to 70 are taken.
            int taken = 21 * 21 - left;
            assertTrue(taken >= 65 && taken <= 70, fluid + ": " + taken);
        }
    }

    @Test
    void theLightBlockStaysWhileAGlowArrowIsNearAndGoesWhenNoneIs() {
        set(level, Blocks.STONE, 0, 63, 0);
        AbstractArrow arrow = shoot(level, DAItemInit.GLOW_ARROW);
        hitTop(arrow, 0, 63, 0);
        // Twenty ticks with the glow arrow stuck beside it leave the light block in place.
        for (int i = 0; i < 20; i++) {
            level.tick();
        }
        assertEquals(DABlockInit.LIGHT_BLOCK.get(), block(level, 0, 64, 0));
        arrow.discard();
        // A single tick after the arrow is gone is enough for the light block to turn to air.
        level.tick();
        assertTrue(level.getBlockState(new BlockPos(0, 64, 0)).isAir());
    }

    @Test
    void boneMealIsAppliedOnceAndOnlyToATargetThatTakesIt() {
        AtomicInteger events = new AtomicInteger();
        // This counts every BonemealEvent posted on the NeoForge bus during the test.
        NeoForge.EVENT_BUS.addListener(BonemealEvent.class, event -> events.incrementAndGet());
        set(level, Blocks.STONE, 0, 63, 0);
        set(level, Blocks.GRASS_BLOCK, 5, 63, 0);
        set(level, Blocks.GRASS_BLOCK, 10, 63, 0);
        DABoneArrowEntity arrow = shoot(level, DAItemInit.BONE_ARROW);
        hitTop(arrow, 0, 63, 0);
        // Stone does not take bone meal, so the flag stays false and the arrow can still use its
        // bone meal on a later hit.
        assertFalse(arrow.boneMealWasApplied());
        hitTop(arrow, 5, 63, 0);
        hitTop(arrow, 10, 63, 0);
        // Three hits post two events in all, but only the grass at x 5 grows.
        assertEquals(2, events.get());
        assertEquals(Blocks.SHORT_GRASS, block(level, 5, 64, 0));
        // The grass at x 10 is left bare, because the arrow has already used its bone meal.
        assertTrue(level.getBlockState(new BlockPos(10, 64, 0)).isAir());
    }

    @Test
    void theSlimeFlagIsSetOnlyWhenASlimeSpawned() {
        boolean spawned = false;
        boolean missed = false;
        // The loop ends once both outcomes have been seen, or after 100 rounds, when the assertion
        // below fails.
        for (int i = 0; i < 100 && !(spawned && missed); i++) {
            int before = all(level, Slime.class).size();
            DASlimeArrowEntity arrow = shoot(level, DAItemInit.SLIME_ARROW);
            hitTop(arrow, 0, 63, 0);
            boolean slimes = all(level, Slime.class).size() > before;
            // The flag must match whether the slime count went up on this hit.
            assertEquals(slimes, arrow.slimeWasSpawned());
            spawned |= slimes;
            missed |= !slimes;
        }
        assertTrue(spawned && missed);
    }

    @Test
    void lavaAndWaterArrowsFillTheBlockTheirTargetStandsInAtNegativeCoordinatesToo() {
        Skeleton target = mob(level, EntityType.SKELETON, -2.5, 64, -7.5);
        hit(shoot(level, DAItemInit.WATER_ARROW), target);
        // The target at (-2.5, 64, -7.5) is floored to block (-3, 64, -8).
        assertEquals(Blocks.WATER, block(level, -3, 64, -8));
        target.setPos(-12.5, 64, -7.5);
        // The target is moved, so the lava goes into a different block from the water.
        hit(shoot(level, DAItemInit.LAVA_ARROW), target);
        assertEquals(Blocks.LAVA, block(level, -13, 64, -8));
    }

    @Test
    void eachArrowsFlagSurvivesItsSaveTag() {
        flagSurvives(DAItemInit.WEB_ARROW, DAWebArrowEntity::setWebWasPlaced, DAWebArrowEntity::webWasPlaced);
        flagSurvives(DAItemInit.WITHER_ARROW, DAWitherArrowEntity::setCanSpawnCloud, DAWitherArrowEntity::canSpawnCloud);
        // The blue smoke arrow stands for the base smoke class that owns the flag.
        flagSurvives(DAItemInit.BLUE_SMOKE_ARROW, DABaseSmokeArrowEntity::setGeneratedSmoke, DABaseSmokeArrowEntity::generatedSmoke);
        flagSurvives(DAItemInit.WATER_ARROW, DAWaterArrowEntity::setWaterWasPlaced, DAWaterArrowEntity::waterWasPlaced);
        flagSurvives(DAItemInit.LAVA_ARROW, DALavaArrowEntity::setLavaWasPlaced, DALavaArrowEntity::lavaWasPlaced);
        flagSurvives(DAItemInit.WATER_SPONGE_ARROW, DAWaterSpongeArrowEntity::setAbsorbedWater, DAWaterSpongeArrowEntity::absorbedWater);
        flagSurvives(DAItemInit.LAVA_SPONGE_ARROW, DALavaSpongeArrowEntity::setAbsorbedLava, DALavaSpongeArrowEntity::absorbedLava);
        flagSurvives(DAItemInit.DRAGON_BREATH_ARROW, DADragonBreathArrowEntity::setCanSpawnCloud, DADragonBreathArrowEntity::canSpawnCloud);
        flagSurvives(DAItemInit.BONE_ARROW, DABoneArrowEntity::setBoneMealWasApplied, DABoneArrowEntity::boneMealWasApplied);
        flagSurvives(DAItemInit.SLIME_ARROW, DASlimeArrowEntity::setSlimeWasSpawned, DASlimeArrowEntity::slimeWasSpawned);
    }

    /** The flag, turned from what a new arrow has, is what an arrow loaded from the tag has. */
    private <T extends AbstractArrow> void flagSurvives(ItemLike item, BiConsumer<T, Boolean> set, Predicate<T> get) {
        T arrow = shoot(level, item);
        // The flag is set to the opposite of a new arrow's value, so a load that ignored the tag
        // would give the wrong value and fail.
        boolean turned = !get.test(arrow);
        set.accept(arrow, turned);
        @SuppressWarnings("unchecked")
        T loaded = (T) arrow.getType().create(level);
        // A fresh entity of the same type is loaded from the arrow's saved tag.
        loaded.load(arrow.saveWithoutId(new CompoundTag()));
        assertEquals(turned, get.test(loaded), item.asItem().toString());
    }

    @Test
    void onTheClientNothingIsPlacedAndTheLightBlockIsLeftToTheServer() {
        // ArrowHost.shoot needs a ServerLevel and a ServerPlayer, so on the client the arrow is
        // built directly from the item with a skeleton as the shooter.
        ClientLevel client = new ClientLevel(new DimensionType(false));
        Skeleton shooter = mob(client, EntityType.SKELETON, 0.5, 70, 0.5);
        AbstractArrow web = ((ArrowItem) DAItemInit.WEB_ARROW.get()).createArrow(client, DAItemInit.WEB_ARROW.toStack(), shooter, null);
        hitTop(web, 0, 63, 0);
        // A hit on the client places no web.
        assertTrue(client.getBlockState(new BlockPos(0, 64, 0)).isAir());

        set(client, DABlockInit.LIGHT_BLOCK.get(), 5, 64, 0);
        client.tick();
        // With no glow arrow near, a light block on the client still survives a tick, unlike on
        // the server.
        assertEquals(DABlockInit.LIGHT_BLOCK.get(), block(client, 5, 64, 0));
    }
}
