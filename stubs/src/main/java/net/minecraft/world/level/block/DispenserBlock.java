// Stand-in for Minecraft 1.21.1's DispenserBlock: the registry of dispense behaviours by item.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.core.dispenser.ProjectileDispenseBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends Block {
    public static final Property<Direction> FACING = BlockStateProperties.FACING;
    /**
     * An unregistered item gives null here; the game's map returns a default behaviour that drops
     * the item.
     */
    public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

    public DispenserBlock(Properties properties) {
        super(properties);
        // The game's default state also has TRIGGERED, false.
        registerDefaultState(Map.of(FACING, Direction.NORTH));
    }

    public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) {
        DISPENSER_REGISTRY.put(item.asItem(), behavior);
    }

    public static void registerProjectileBehavior(ItemLike item) {
        registerBehavior(item, new ProjectileDispenseBehavior(item.asItem()));
    }

    public static Position getDispensePosition(BlockSource source, Direction direction) {
        BlockPos pos = source.pos();
        return new Vec3(pos.getX() + 0.5 + 0.7 * direction.getStepX(), pos.getY() + 0.5 + 0.7 * direction.getStepY(), pos.getZ() + 0.5 + 0.7 * direction.getStepZ());
    }
}
