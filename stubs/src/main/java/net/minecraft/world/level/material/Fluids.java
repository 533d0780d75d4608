// Stand-in for Minecraft 1.21.1's Fluids, with the water and lava tags bound.
package net.minecraft.world.level.material;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;

/**
 * Registers the empty, water and lava fluids and binds each water or lava fluid to its tag
 * directly, where the game loads tags from data.
 */
public final class Fluids {
    public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, "empty", new Fluid(false));
    private static final FlowingFluid[] WATERS = FlowingFluid.pair(() -> Items.WATER_BUCKET);
    private static final FlowingFluid[] LAVAS = FlowingFluid.pair(() -> Items.LAVA_BUCKET);
    public static final FlowingFluid WATER = register("water", WATERS[0], FluidTags.WATER);
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", WATERS[1], FluidTags.WATER);
    public static final FlowingFluid LAVA = register("lava", LAVAS[0], FluidTags.LAVA);
    public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", LAVAS[1], FluidTags.LAVA);

    private Fluids() {
    }

    private static FlowingFluid register(String name, FlowingFluid fluid, TagKey<Fluid> tag) {
        Registry.register(BuiltInRegistries.FLUID, name, fluid);
        ((MappedRegistry<Fluid>) BuiltInRegistries.FLUID).bindTag(tag, fluid);
        return fluid;
    }
}
