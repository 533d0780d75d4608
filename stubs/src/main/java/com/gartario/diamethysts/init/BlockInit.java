// Replacement of the base mod diamethysts: the block this mod names.
package com.gartario.diamethysts.init;

import com.gartario.diamethysts.Diamethysts;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BlockInit {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(Diamethysts.MOD_ID);

    public static final DeferredBlock<Block> DIAMETHYST_BLOCK = BLOCKS.register("diamethyst_block", () -> new Block(BlockBehaviour.Properties.of()));

    private BlockInit() {
    }
}
