// Stand-in for Minecraft 1.21.1's FlowingFluid: a fluid with a source and a flowing form.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class FlowingFluid extends Fluid {
    private final Supplier<Item> bucket;
    private FlowingFluid flowing;
    private FlowingFluid source;

    FlowingFluid(boolean source, Supplier<Item> bucket) {
        super(source);
        this.bucket = bucket;
    }

    static FlowingFluid[] pair(Supplier<Item> bucket) {
        FlowingFluid source = new FlowingFluid(true, bucket);
        FlowingFluid flowing = new FlowingFluid(false, bucket);
        source.source = flowing.source = source;
        source.flowing = flowing.flowing = flowing;
        return new FlowingFluid[] {source, flowing};
    }

    /**
     * Gives a FluidState; the game's getSource() gives the source Fluid, and getSource(falling)
     * the state.
     */
    public FluidState getSource() {
        return source.defaultFluidState();
    }

    public Item getBucket() {
        return bucket.get();
    }

    public FluidState getFlowing() {
        return flowing.defaultFluidState();
    }
}
