// Stand-in for Minecraft 1.21.1's PowderSnowBlock.
package net.minecraft.world.level.block;

public class PowderSnowBlock extends Block {
    public PowderSnowBlock(Properties properties) {
        super(properties);
    }
}
