// Stand-in for Minecraft 1.21.1's BlockStateProperties: the properties the stand-in blocks use.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
    public static final Property<Integer> LEVEL = new Property<>("level", Integer.class);
    public static final Property<Direction> FACING = new Property<>("facing", Direction.class);

    private BlockStateProperties() {
    }
}
