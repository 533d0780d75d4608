// Stand-in for Minecraft 1.21.1's GrassBlock: bone meal grows short grass on the air above it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class GrassBlock extends Block implements BonemealableBlock {
    public GrassBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return level.getBlockState(pos.above()).isAir();
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Only the block above gains short grass; the game randomly scatters grass and flowers
        // around pos.
        level.setBlock(pos.above(), Blocks.SHORT_GRASS.defaultBlockState(), 3);
    }
}
