// Stand-in for Minecraft 1.21.1's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

/**
 * Holds only the fluid and a source flag; a state is empty when its fluid is EMPTY.
 */
public final class FluidState {
    private final Fluid fluid;
    private final boolean source;

    FluidState(Fluid fluid, boolean source) {
        this.fluid = fluid;
        this.source = source;
    }

    public Fluid getType() {
        return fluid;
    }

    public boolean is(TagKey<Fluid> tag) {
        return fluid.is(tag);
    }

    public boolean isSource() {
        return source;
    }

    public boolean isEmpty() {
        return fluid == Fluids.EMPTY;
    }
}
