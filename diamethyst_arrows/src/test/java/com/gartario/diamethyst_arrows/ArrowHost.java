package com.gartario.diamethyst_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;

/**
 * Plays the game's part around arrows: a level, a player who shoots, the hits the game's collision
 * search would find, and a player who picks a stuck arrow up.
 */
final class ArrowHost {
    private ArrowHost() {
    }

    static ServerLevel level(boolean ultraWarm) {
        TestHost.load(Dist.DEDICATED_SERVER);
        return new ServerLevel(new DimensionType(ultraWarm));
    }

    /** A player at (0.5, 70, 0.5) shoots the item from a bow eastwards at full power, as the bow does. */
    @SuppressWarnings("unchecked")
    static <T extends AbstractArrow> T shoot(ServerLevel level, ItemLike item) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 70, 0.5);
        AbstractArrow arrow = ((ArrowItem) item.asItem()).createArrow(level, new ItemStack(item), player, null);
        arrow.shoot(1, 0, 0, 3.0F, 1.0F);
        level.addFreshEntity(arrow);
        return (T) arrow;
    }

    static <T extends LivingEntity> T mob(Level level, EntityType<T> type, double x, double y, double z) {
        T mob = type.create(level);
        assertNotNull(mob);
        mob.setPos(x, y, z);
        level.addFreshEntity(mob);
        return mob;
    }

    static void set(Level level, Block block, int x, int y, int z) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
    }

    static Block block(Level level, int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    /** The arrow strikes the top face of the block at (x, y, z). */
    static void hitTop(AbstractArrow arrow, int x, int y, int z) {
        arrow.onHit(new BlockHitResult(new Vec3(x + 0.5, y + 1, z + 0.5), Direction.UP, new BlockPos(x, y, z), false));
    }

    static void hit(AbstractArrow arrow, Entity target) {
        arrow.onHit(new EntityHitResult(target));
    }

    /** Waits out the shake of a stuck arrow, then a player touches it; returns what they got. */
    static Item pickUp(AbstractArrow arrow) {
        for (int i = 0; i < 7; i++) {
            arrow.tick();
        }
        ServerPlayer player = new ServerPlayer((ServerLevel) arrow.level());
        arrow.playerTouch(player);
        assertEquals(1, player.getInventory().items.size());
        return player.getInventory().items.get(0).getItem();
    }

    /** What the level was sent, in order: "particle:minecraft:smoke", "level_event:2009" and so on. */
    static List<String> sent(Level level) {
        return level.getSent().stream().map(Level.Sent::what).toList();
    }

    static long count(Level level, String what) {
        return sent(level).stream().filter(what::equals).count();
    }

    static <T extends Entity> List<T> all(Level level, Class<T> type) {
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    static void assertEffect(LivingEntity target, Holder<MobEffect> effect, int ticks, int amplifier) {
        MobEffectInstance instance = target.getEffect(effect);
        assertNotNull(instance, effect.value().toString());
        assertEquals(ticks, instance.getDuration());
        assertEquals(amplifier, instance.getAmplifier());
    }
}
