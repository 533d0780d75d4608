/*
 * Tests the two web goo brews: whether the loaded brewing recipes make them, and what drinking one
 * does. Cobweb on the potion base gives the plain brew, and diamethyst dust on that gives the
 * infused one. Each drinking test loops over both brews and makes a fresh player or spider for
 * each brew, so effects, stats and the consume list start empty every time. assertSlowed holds the
 * expected slowness numbers that every drinking test shares.
 */
package com.gartario.diamethyst_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.init.ItemInit;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Brewing the brews and drinking them. */
class BrewTest {
    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own level,
     * and getSent() below sees only that test's events.
     */
    private final ServerLevel level = new ServerLevel(new DimensionType(false));

    @BeforeAll
    static void load() {
        // Runs once before any test, so the registers are filled before brews() and the recipe
        // lookups call get().
        TestHost.load(Dist.DEDICATED_SERVER);
    }

    private static List<Item> brews() {
        // Fixed order, plain brew first, and each loop runs both.
        return List.of(DAItemInit.WEB_GOO_BREW.get(), DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get());
    }

    /** Slowness duration and amplifier of each brew, as its class writes them. */
    private static void assertSlowed(LivingEntity drinker, Item brew) {
        MobEffectInstance slowness = drinker.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        // Registered items are single instances, so identity picks out the infused brew. It
        // expects 1200 ticks at amplifier 3, and any other brew expects 600 at amplifier 1.
        boolean infused = brew == DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get();
        assertEquals(infused ? 1200 : 600, slowness.getDuration(), brew.toString());
        assertEquals(infused ? 3 : 1, slowness.getAmplifier(), brew.toString());
    }

    @Test
    void potionBaseWithCobwebBrewsWebGooAndDustInfusesIt() {
        PotionBrewing brewing = ModLoader.getPotionBrewing();
        // The ingredient goes first and the bottle being brewed second, the same order as the dust
        // step below.
        ItemStack goo = brewing.mix(new ItemStack(Items.COBWEB), ItemInit.POTION_BASE.toStack());
        assertSame(DAItemInit.WEB_GOO_BREW.get(), goo.getItem());
        // Mixes onto the goo result itself, so this step only passes if the cobweb step made the
        // plain brew.
        assertSame(DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get(), brewing.mix(ItemInit.DIAMETHYST_DUST.toStack(), goo).getItem());
    }

    @Test
    void drinkingTheLastOfEachBrewSlowsAndHandsBackTheBottle() {
        for (Item brew : brews()) {
            ServerPlayer player = new ServerPlayer(level);
            ItemStack stack = new ItemStack(brew);
            // With a stack of one, the finished stack is used up and the empty bottle comes back
            // as the result, not into the inventory.
            ItemStack left = brew.finishUsingItem(stack, level, player);
            assertSame(Items.GLASS_BOTTLE, left.getItem());
            assertTrue(stack.isEmpty() && player.getInventory().items.isEmpty());
            assertSlowed(player, brew);
            // The fresh player means the count of exactly one is this single drink.
            assertEquals(1, player.getStats().getValue(Stats.ITEM_USED.get(brew)));
            assertSame(brew, CriteriaTriggers.CONSUME_ITEM.consumedBy(player).get(0).getItem());
        }
    }

    @Test
    void fromAStackOfThreeTheBottleGoesToTheInventoryAndACreativePlayerKeepsTheStack() {
        for (Item brew : brews()) {
            ServerPlayer player = new ServerPlayer(level);
            ItemStack three = new ItemStack(brew, 3);
            // From three, the same stack object comes back shrunk to two, and the bottle lands in
            // inventory slot 0.
            assertSame(three, brew.finishUsingItem(three, level, player));
            assertEquals(2, three.getCount());
            assertSame(Items.GLASS_BOTTLE, player.getInventory().items.get(0).getItem());

            ServerPlayer creative = new ServerPlayer(level);
            // With instabuild set, the stack keeps its count and no bottle is added, but the use
            // is still counted in the stats.
            creative.getAbilities().instabuild = true;
            ItemStack one = new ItemStack(brew);
            assertSame(one, brew.finishUsingItem(one, level, creative));
            assertEquals(1, one.getCount());
            assertTrue(creative.getInventory().items.isEmpty());
            assertEquals(1, creative.getStats().getValue(Stats.ITEM_USED.get(brew)));
        }
        // Checked once after the loop, so any one of the four drinks sending the drink game event
        // passes.
        assertTrue(level.getSent().stream().anyMatch(sent -> sent.what().equals("game_event:drink")));
    }

    @Test
    void aDrinkerThatIsNotAPlayerIsSlowedAndKeepsItsStack() {
        for (Item brew : brews()) {
            Spider spider = new Spider(EntityType.SPIDER, level);
            ItemStack stack = new ItemStack(brew);
            // A non-player drinker gets the same stack back unshrunk, yet is still slowed.
            assertSame(stack, brew.finishUsingItem(stack, level, spider));
            assertEquals(1, stack.getCount());
            assertSlowed(spider, brew);
        }
    }
}
