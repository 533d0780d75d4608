/*
 * Each test follows one arrow item the way the game would: ArrowHost shoots it from a player, the
 * level is ticked to see its flight particles, it hits a skeleton or other mob, and it strikes the
 * top face of a block. The test then checks blocks, effects and clouds, and which item a player
 * gets back on pickup. Checks read the level's log of sent particles, sounds and level events as
 * strings, plus block states and entity lists. The helpers at the end bundle the repeated steps of
 * shooting and ticking once, hitting a skeleton, and sticking an arrow in the stone.
 */
package com.gartario.diamethyst_arrows;

import static com.gartario.diamethyst_arrows.ArrowHost.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartario.diamethyst_arrows.entities.projectile.DABoneArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DASlimeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.init.DABlockInit;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.init.ItemInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

/** Each arrow shot, flown, and hit on an entity and a block as the game would. */
class ArrowJobsTest {
    /**
     * Display name of the arrows that come back as the plain arrow item once their job is done,
     * compared as the raw translation key string.
     */
    private static final String PLAIN_ARROW = "entity.diamethysts.arrow";

    /**
     * JUnit builds a new test instance for each test method, so every test starts from its own
     * non-ultra-warm level holding only the constructor's stone at (0, 63, 0).
     */
    private final ServerLevel level = level(false);

    /** The block most arrows here stick in. */
    ArrowJobsTest() {
        set(level, Blocks.STONE, 0, 63, 0);
    }

    @Test
    void webArrowSlowsAndWeavesTargetsAndLeavesOneCobweb() {
        // This arrow is kept unhit until later, so it still has its own web to place when it
        // strikes the stone.
        AbstractArrow arrow = flying(DAItemInit.WEB_ARROW, "particle:minecraft:item_cobweb");

        // The skeleton gets both effects for 100 ticks at amplifier 2.
        Skeleton target = hitSkeleton(DAItemInit.WEB_ARROW);
        assertEffect(target, MobEffects.MOVEMENT_SLOWDOWN, 100, 2);
        assertEffect(target, MobEffects.WEAVING, 100, 2);

        // The web lands in the block above the struck face, (0, 64, 0), not in the stone itself.
        hitTop(arrow, 0, 63, 0);
        assertEquals(Blocks.COBWEB, block(level, 0, 64, 0));
        assertEquals(PLAIN_ARROW, arrow.getDisplayName().getString());
        // A web arrow that has placed its web is picked up as the plain arrow.
        assertEquals(ItemInit.ARROW.get(), pickUp(arrow));
    }

    @Test
    void weepingArrowPoisonsWeakensConfusesAndSometimesMakesObsidianCry() {
        AbstractArrow arrow = flying(DAItemInit.WEEPING_ARROW, "particle:minecraft:falling_obsidian_tear");

        Skeleton target = hitSkeleton(DAItemInit.WEEPING_ARROW);
        assertEffect(target, MobEffects.POISON, 100, 2);
        assertEffect(target, MobEffects.WEAKNESS, 100, 2);
        // Confusion comes at amplifier 0, while the other two come at 2.
        assertEffect(target, MobEffects.CONFUSION, 100, 0);

        // One hit in 30 turns the obsidian; only the arrow that turned it is used up.
        set(level, Blocks.OBSIDIAN, 0, 63, 0);
        // A fresh arrow is fired each round until the obsidian cries. At 1 in 30, the cap of 1000
        // is missed only about 2 times in 10^15, and then the assertion after the loop fails
        // rather than the loop spinning forever.
        for (int i = 0; i < 1000 && block(level, 0, 63, 0) == Blocks.OBSIDIAN; i++) {
            AbstractArrow next = shoot(level, DAItemInit.WEEPING_ARROW);
            hitTop(next, 0, 63, 0);
            // Only the arrow whose hit turned the block is removed; every arrow that left plain
            // obsidian behind stays in the level.
            assertEquals(block(level, 0, 63, 0) == Blocks.CRYING_OBSIDIAN, next.isRemoved());
        }
        assertEquals(Blocks.CRYING_OBSIDIAN, block(level, 0, 63, 0));
        assertTrue(sent(level).contains("sound:minecraft:entity.item.break"));

        // The first weeping arrow strikes the block after it already cries and still gives back a
        // weeping arrow, not the plain one.
        hitTop(arrow, 0, 63, 0);
        assertEquals(DAItemInit.WEEPING_ARROW.get(), pickUp(arrow));
    }

    @Test
    void witherArrowWithersHurtsWitherSkeletonsMoreAndLeavesWitherClouds() {
        set(level, Blocks.STONE, 5, 63, 0);
        // The target stands on the stone at (5, 63, 0), so its feet are in block y 64.
        WitherSkeleton target = mob(level, EntityType.WITHER_SKELETON, 5.5, 64, 0.5);
        hit(shoot(level, DAItemInit.WITHER_ARROW), target);
        // 3 damage at speed 3, then 4 more for a wither skeleton.
        assertEquals(20 - 9 - 4, target.getHealth());
        // Wither lasts 100 ticks at amplifier 0 on the target itself, apart from the clouds.
        assertEffect(target, MobEffects.WITHER, 100, 0);

        // A full cloud at the target's feet and a half one above; the stone below takes none.
        List<AreaEffectCloud> clouds = all(level, AreaEffectCloud.class);
        assertEquals(2, clouds.size());
        // The lower cloud comes first in the entity list, at y 64, then the upper one at y 65,
        // with radii 3 and 1.5.
        assertEquals(List.of(64.0, 65.0), clouds.stream().map(AreaEffectCloud::getY).toList());
        assertEquals(List.of(3.0F, 1.5F), clouds.stream().map(AreaEffectCloud::getRadius).toList());
        for (AreaEffectCloud cloud : clouds) {
            // X is 5.0 rather than the target's 5.5, so the clouds sit at the block's whole-number
            // corner.
            assertEquals(5.0, cloud.getX());
            assertEquals(30, cloud.getWaitTime());
            // Each cloud waits 30 ticks and lasts 200, but the wither it applies runs 300 ticks.
            assertEquals(200, cloud.getDuration());
            assertEquals(MobEffects.WITHER, cloud.getEffects().get(0).getEffect());
            assertEquals(300, cloud.getEffects().get(0).getDuration());
        }
        // A wither arrow stuck in stone is still picked up as a wither arrow.
        assertEquals(DAItemInit.WITHER_ARROW.get(), pickUp(stuck(DAItemInit.WITHER_ARROW)));
    }

    @Test
    void smokeArrowsSmokeInFlightAndSignalInTheirColourOnceStuck() {
        AbstractArrow smoke = flying(DAItemInit.SMOKE_ARROW, "particle:minecraft:smoke");
        hitTop(smoke, 0, 63, 0);
        // About one tick in five sends cosy smoke instead.
        for (int i = 0; i < 200 && !sent(level).contains("particle:minecraft:campfire_signal_smoke"); i++) {
            smoke.tick();
        }
        assertTrue(sent(level).contains("particle:minecraft:campfire_signal_smoke"));
        // Once stuck and smoking, the smoke arrow reports the plain name and is picked up as a
        // plain arrow.
        assertEquals(PLAIN_ARROW, smoke.getDisplayName().getString());
        assertEquals(ItemInit.ARROW.get(), pickUp(smoke));

        // The coloured smoke arrow sends its own mod particle types, a signal one and a cozy one;
        // the loop waits until both have been seen.
        AbstractArrow red = stuck(DAItemInit.RED_SMOKE_ARROW);
        String signal = "particle:diamethyst_arrows:da_red_colored_smoke_particles_signal";
        String cozy = "particle:diamethyst_arrows:da_red_colored_smoke_particles_cozy";
        for (int i = 0; i < 200 && !sent(level).containsAll(List.of(signal, cozy)); i++) {
            red.tick();
        }
        assertTrue(sent(level).containsAll(List.of(signal, cozy)));
        assertEquals(ItemInit.ARROW.get(), pickUp(red));
    }

    @Test
    void waterArrowPlacesWaterAtItsTargetOrTheStruckFace() {
        AbstractArrow arrow = flying(DAItemInit.WATER_ARROW, "particle:minecraft:falling_water");

        // The skeleton at (5.5, 64, 5.5) stands in block (5, 64, 5), and that block becomes a
        // water source even though there is no ground under it.
        hit(shoot(level, DAItemInit.WATER_ARROW), mob(level, EntityType.SKELETON, 5.5, 64, 5.5));
        assertEquals(Blocks.WATER.defaultBlockState(), level.getBlockState(new BlockPos(5, 64, 5)));

        hitTop(arrow, 0, 63, 0);
        // A face hit puts a source, the default water state, in the block above the stone.
        assertEquals(Blocks.WATER.defaultBlockState(), level.getBlockState(new BlockPos(0, 64, 0)));
        assertEquals(PLAIN_ARROW, arrow.getDisplayName().getString());
        assertEquals(ItemInit.ARROW.get(), pickUp(arrow));
    }

    @Test
    void lavaArrowDripsInFlightAndPlacesLavaAtItsTargetOrTheStruckFace() {
        // This uses plain shoot rather than flying, because the exact count of particles per tick
        // matters here.
        AbstractArrow arrow = shoot(level, DAItemInit.LAVA_ARROW);
        for (int i = 0; i < 4; i++) {
            level.tick();
        }
        // After four ticks no plain lava particle has been sent yet.
        assertEquals(0, count(level, "particle:minecraft:lava"));
        level.tick();
        // By the fifth tick there are five falling lava particles, one per tick, and the first
        // plain lava particle.
        assertEquals(5, count(level, "particle:minecraft:falling_lava"));
        assertEquals(1, count(level, "particle:minecraft:lava"));

        // The skeleton's block (5, 64, 5) becomes a lava source.
        hit(shoot(level, DAItemInit.LAVA_ARROW), mob(level, EntityType.SKELETON, 5.5, 64, 5.5));
        assertEquals(Blocks.LAVA.defaultBlockState(), level.getBlockState(new BlockPos(5, 64, 5)));

        // Flowing lava in front of the face becomes a source.
        level.setBlockAndUpdate(new BlockPos(0, 64, 0), Blocks.LAVA.defaultBlockState().setValue(BlockStateProperties.LEVEL, 3));
        hitTop(arrow, 0, 63, 0);
        // The block at level 3 is replaced with the default lava state, which is a source.
        assertEquals(Blocks.LAVA.defaultBlockState(), level.getBlockState(new BlockPos(0, 64, 0)));
        assertEquals(ItemInit.ARROW.get(), pickUp(arrow));
    }

    @Test
    void waterSpongeArrowSoaksUpWaterAndWaterPlantsAndDripsOnceWet() {
        DAWaterSpongeArrowEntity arrow = shoot(level, DAItemInit.WATER_SPONGE_ARROW);
        // A dry sponge arrow drips nothing in flight, in contrast with the wet one checked at the
        // end.
        level.tick();
        assertFalse(sent(level).contains("particle:minecraft:falling_water"));

        set(level, Blocks.WATER, 1, 64, 0);
        set(level, Blocks.KELP, -1, 64, 0);
        // Flowing water at level 2 is taken too, and it links the search to the water at (0, 64,
        // 2), two steps from the struck face.
        level.setBlockAndUpdate(new BlockPos(0, 64, 1), Blocks.WATER.defaultBlockState().setValue(BlockStateProperties.LEVEL, 2));
        set(level, Blocks.WATER, 0, 64, 2);
        hitTop(arrow, 0, 63, 0);
        // All four blocks around the face are cleared: source, plant and flowing water alike.
        for (BlockPos pos : List.of(new BlockPos(1, 64, 0), new BlockPos(-1, 64, 0), new BlockPos(0, 64, 1), new BlockPos(0, 64, 2))) {
            assertTrue(level.getBlockState(pos).isAir(), pos.toString());
        }
        // The kelp is broken with a drop rather than just removed, so a kelp item entity appears.
        assertEquals(Items.KELP, all(level, ItemEntity.class).get(0).getItem().getItem());
        assertTrue(arrow.absorbedWater());
        assertEquals("entity.diamethyst_arrows.arrow_water_sponge_wet", arrow.getDisplayName().getString());
        // Once it has absorbed water, the arrow is picked up as the wet sponge arrow.
        assertEquals(DAItemInit.WET_WATER_SPONGE_ARROW.get(), pickUp(arrow));

        // A target standing in water: the water around it is taken.
        set(level, Blocks.WATER, 10, 64, 10);
        set(level, Blocks.WATER, 11, 64, 10);
        DAWaterSpongeArrowEntity dry = shoot(level, DAItemInit.WATER_SPONGE_ARROW);
        hit(dry, mob(level, EntityType.SKELETON, 10.5, 64, 10.5));
        // Hitting a mob also starts the search, from the block the target stands in, and reaches
        // the neighbouring water.
        assertTrue(level.getBlockState(new BlockPos(10, 64, 10)).isAir() && level.getBlockState(new BlockPos(11, 64, 10)).isAir());
        // A target standing in kelp: the kelp goes as the loop takes it, dropping its item.
        set(level, Blocks.KELP, 20, 64, 20);
        hit(shoot(level, DAItemInit.WATER_SPONGE_ARROW), mob(level, EntityType.SKELETON, 20.5, 64, 20.5));
        assertTrue(level.getBlockState(new BlockPos(20, 64, 20)).isAir());
        // Two kelp items exist now: one from the first search and one from this hit.
        assertEquals(2, all(level, ItemEntity.class).stream().filter(item -> item.getItem().getItem() == Items.KELP).count());

        // A wet sponge arrow drips water in flight.
        flying(DAItemInit.WET_WATER_SPONGE_ARROW, "particle:minecraft:falling_water");
    }

    @Test
    void lavaSpongeArrowSoaksUpLavaBurnsWhenSaturatedAndIsQuenchedByPowderSnow() {
        DALavaSpongeArrowEntity arrow = shoot(level, DAItemInit.LAVA_SPONGE_ARROW);
        set(level, Blocks.LAVA, 1, 64, 0);
        // Flowing lava at level 4 is taken as well as the source.
        level.setBlockAndUpdate(new BlockPos(-1, 64, 0), Blocks.LAVA.defaultBlockState().setValue(BlockStateProperties.LEVEL, 4));
        hitTop(arrow, 0, 63, 0);
        assertTrue(level.getBlockState(new BlockPos(1, 64, 0)).isAir() && level.getBlockState(new BlockPos(-1, 64, 0)).isAir());
        assertTrue(arrow.absorbedLava());
        assertEquals("entity.diamethyst_arrows.arrow_lava_sponge_sat", arrow.getDisplayName().getString());
        // Once it has absorbed lava, the arrow is picked up as the saturated lava sponge arrow.
        assertEquals(DAItemInit.SATURATED_LAVA_SPONGE_ARROW.get(), pickUp(arrow));

        // A dry arrow takes the lava a target stands in and beside it, here at negative x and z.
        set(level, Blocks.LAVA, -3, 64, -3);
        set(level, Blocks.LAVA, -4, 64, -3);
        // At -2.5 the target's block is -3, which shows the position is floored, not truncated
        // toward zero (that would give -2). Its neighbour at -4 is taken too.
        hit(shoot(level, DAItemInit.LAVA_SPONGE_ARROW), mob(level, EntityType.SKELETON, -2.5, 64, -2.5));
        assertTrue(level.getBlockState(new BlockPos(-3, 64, -3)).isAir() && level.getBlockState(new BlockPos(-4, 64, -3)).isAir());

        // A saturated arrow sets a target on dry land on fire.
        DALavaSpongeArrowEntity saturated = (DALavaSpongeArrowEntity) flying(DAItemInit.SATURATED_LAVA_SPONGE_ARROW, "particle:minecraft:falling_lava");
        Skeleton dry = mob(level, EntityType.SKELETON, 20.5, 64, 0.5);
        hit(shoot(level, DAItemInit.SATURATED_LAVA_SPONGE_ARROW), dry);
        // The saturated arrow sets the target on fire for 100 ticks.
        assertEquals(100, dry.getRemainingFireTicks());

        set(level, Blocks.POWDER_SNOW, 30, 64, 0);
        hitTop(saturated, 30, 63, 0);
        // Powder snow in front of the face quenches the arrow: it becomes dry again and the snow
        // is removed.
        assertFalse(saturated.absorbedLava());
        assertTrue(level.getBlockState(new BlockPos(30, 64, 0)).isAir());
        // The quench sends level event 2009 and the fire extinguish sound.
        assertTrue(sent(level).containsAll(List.of("level_event:2009", "sound:minecraft:block.fire.extinguish")));
    }

    @Test
    void glowArrowLightsItsPathAndTheStruckFaceAndMakesTargetsGlow() {
        AbstractArrow arrow = shoot(level, DAItemInit.GLOW_ARROW);
        level.tick();
        // After one tick of flight, a light block stands at the arrow's getOnPos.
        assertEquals(DABlockInit.LIGHT_BLOCK.get(), level.getBlockState(arrow.getOnPos()).getBlock());
        // The light block gives light level 15.
        assertEquals(15, level.getBlockState(arrow.getOnPos()).getLightEmission());

        Skeleton target = hitSkeleton(DAItemInit.GLOW_ARROW);
        // The target glows for 200 ticks at amplifier 1.
        assertEffect(target, MobEffects.GLOWING, 200, 1);

        hitTop(arrow, 0, 63, 0);
        assertEquals(DABlockInit.LIGHT_BLOCK.get(), block(level, 0, 64, 0));
        // A ladder in front of the face: the light goes one block further out.
        set(level, Blocks.LADDER, 10, 64, 0);
        hitTop(shoot(level, DAItemInit.GLOW_ARROW), 10, 63, 0);
        // A ladder already fills the block in front of the face, so the light block goes one block
        // higher, to y 65.
        assertEquals(DABlockInit.LIGHT_BLOCK.get(), block(level, 10, 65, 0));
        // A glow arrow is picked up as itself, so it can be fired again.
        assertEquals(DAItemInit.GLOW_ARROW.get(), pickUp(arrow));
    }

    @Test
    void dragonBreathArrowLeavesHarmingCloudsWhereItLands() {
        flying(DAItemInit.DRAGON_BREATH_ARROW, "particle:minecraft:dragon_breath");

        stuck(DAItemInit.DRAGON_BREATH_ARROW);
        List<AreaEffectCloud> clouds = all(level, AreaEffectCloud.class);
        // The dragon breath clouds are twice the size of the wither ones, with radii 6 and 3, at y
        // 64 and 65.
        assertEquals(List.of(64.0, 65.0), clouds.stream().map(AreaEffectCloud::getY).toList());
        assertEquals(List.of(6.0F, 3.0F), clouds.stream().map(AreaEffectCloud::getRadius).toList());
        for (AreaEffectCloud cloud : clouds) {
            assertEquals(ParticleTypes.DRAGON_BREATH, cloud.getParticle());
            assertEquals(400, cloud.getDuration());
            assertEquals(MobEffects.HARM, cloud.getEffects().get(0).getEffect());
            assertEquals(300, cloud.getEffects().get(0).getDuration());
            // Each cloud lasts 400 ticks and gives harming for 300 ticks at amplifier 1.
            assertEquals(1, cloud.getEffects().get(0).getAmplifier());
        }

        set(level, Blocks.STONE, 5, 63, 5);
        set(level, Blocks.STONE, 5, 65, 5);
        // Stone fills y 65 above the target at (5.5, 64, 5.5), where an upper cloud would go.
        hit(shoot(level, DAItemInit.DRAGON_BREATH_ARROW), mob(level, EntityType.SKELETON, 5.5, 64, 5.5));
        // The count rises from 2 to 3, so this hit adds only one cloud.
        assertEquals(3, all(level, AreaEffectCloud.class).size());
        assertEquals(DAItemInit.DRAGON_BREATH_ARROW.get(), pickUp(stuck(DAItemInit.DRAGON_BREATH_ARROW)));
    }

    @Test
    void boneArrowBonemealsTheStruckBlockAndHurtsSkeletonsMore() {
        set(level, Blocks.GRASS_BLOCK, 0, 63, 0);
        DABoneArrowEntity arrow = shoot(level, DAItemInit.BONE_ARROW);
        hitTop(arrow, 0, 63, 0);
        // The grass block struck on top grows short grass in the block above.
        assertEquals(Blocks.SHORT_GRASS, block(level, 0, 64, 0));
        // Level event 1505 is sent when the bone meal takes effect.
        assertTrue(sent(level).contains("level_event:1505"));
        assertTrue(arrow.boneMealWasApplied());
        assertEquals(DAItemInit.BONE_ARROW.get(), pickUp(arrow));

        Skeleton target = hitSkeleton(DAItemInit.BONE_ARROW);
        // The skeleton takes 9 from the hit and 4 more as a skeleton, leaving 20 - 13 = 7.
        assertEquals(20 - 9 - 4, target.getHealth());
    }

    @Test
    void slimeArrowOozesTargetsAndSometimesSpawnsSlimes() {
        flying(DAItemInit.SLIME_ARROW, "particle:minecraft:item_slime");

        Skeleton target = hitSkeleton(DAItemInit.SLIME_ARROW);
        // Oozing lasts 100 ticks at amplifier 2.
        assertEffect(target, MobEffects.OOZING, 100, 2);

        DASlimeArrowEntity arrow = shoot(level, DAItemInit.SLIME_ARROW);
        // The spawn is random, so the same arrow hits the stone up to 100 times until its flag
        // shows a slime was spawned.
        for (int i = 0; i < 100 && !arrow.slimeWasSpawned(); i++) {
            hitTop(arrow, 0, 63, 0);
        }
        List<Slime> slimes = all(level, Slime.class);
        // A spawn makes one or two slimes, each of size 1 or 2.
        assertTrue(slimes.size() == 1 || slimes.size() == 2, slimes.toString());
        for (Slime slime : slimes) {
            assertTrue(slime.getSize() == 1 || slime.getSize() == 2);
            // The slimes spawn at y 65, one block above the struck top at y 64.
            assertEquals(65.0, slime.getY());
            // Each slime is spread at most 0.4 from the block centre (0.5, 0.5) in x and z.
            assertTrue(Math.abs(slime.getX() - 0.5) <= 0.4 && Math.abs(slime.getZ() - 0.5) <= 0.4);
        }
        assertEquals(PLAIN_ARROW, arrow.getDisplayName().getString());
        assertEquals(ItemInit.ARROW.get(), pickUp(arrow));
    }

    /** A shot of the item after one tick of flight, in which it sent the particle. */
    private AbstractArrow flying(ItemLike item, String particle) {
        // The level is ticked rather than the arrow alone, so the arrow takes its flight tick
        // through the level.
        AbstractArrow arrow = shoot(level, item);
        level.tick();
        // The particle must appear within this one flight tick.
        assertTrue(sent(level).contains(particle));
        return arrow;
    }

    /** A skeleton at (5.5, 64, 0.5), hit by a shot of the item. */
    private Skeleton hitSkeleton(ItemLike item) {
        // No ground is set under this spot in most tests; the hit goes straight to the entity, so
        // that does not matter.
        Skeleton target = mob(level, EntityType.SKELETON, 5.5, 64, 0.5);
        hit(shoot(level, item), target);
        return target;
    }

    /** A shot of the item stuck in the top of the block at (0, 63, 0). */
    private AbstractArrow stuck(ItemLike item) {
        AbstractArrow arrow = shoot(level, item);
        // The arrow strikes the constructor's stone, so whatever it places lands at (0, 64, 0).
        hitTop(arrow, 0, 63, 0);
        return arrow;
    }
}
