// Stand-in for Minecraft 1.21.1's Bootstrap: fills the registries with the vanilla entries before any mod's.
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void bootStrap() {
        for (Class<?> vanilla : List.of(SoundEvents.class, Fluids.class, MobEffects.class, Blocks.class, EntityType.class,
                Items.class, ParticleTypes.class, CreativeModeTabs.class)) {
            try {
                // Only forces these classes to initialize; the game's bootstrap also freezes and
                // validates the built-in registries.
                Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
