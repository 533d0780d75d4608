// Stand-in for Minecraft 1.21.1's LiquidBlock: water or lava, a source at level 0 and flowing above it.
package net.minecraft.world.level.block;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block implements BucketPickup {
    private final FlowingFluid fluid;

    public LiquidBlock(FlowingFluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
        registerDefaultState(Map.of(BlockStateProperties.LEVEL, 0));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // Every level above 0 gives one flowing state; the game's flowing states also carry an
        // amount and falling flag from the level.
        return state.getValue(BlockStateProperties.LEVEL) == 0 ? fluid.getSource() : fluid.getFlowing();
    }

    @Override
    public ItemStack pickupBlock(@Nullable Player player, LevelAccessor level, BlockPos pos, BlockState state) {
        if (state.getValue(BlockStateProperties.LEVEL) != 0) {
            return ItemStack.EMPTY;
        }
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 11);
        return new ItemStack(fluid.getBucket());
    }
}
