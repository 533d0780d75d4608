// Stand-in for Minecraft 1.21.1's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

/**
 * Tag checks look up the values bound to the tag in the fluid registry.
 */
public class Fluid {
    private final FluidState defaultFluidState;

    protected Fluid(boolean source) {
        this.defaultFluidState = new FluidState(this, source);
    }

    public FluidState defaultFluidState() {
        return defaultFluidState;
    }

    public boolean is(TagKey<Fluid> tag) {
        return BuiltInRegistries.FLUID.getTagValues(tag).contains(this);
    }
}
