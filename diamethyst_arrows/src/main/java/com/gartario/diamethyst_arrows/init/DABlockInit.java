package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.blocks.custom.DALightBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the invisible light block that glow arrows leave behind, and its block item.
 */
public class DABlockInit {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("diamethyst_arrows");

    /**
     * Gives full light, has no collision and can be replaced like air, so it never gets in the
     * way of a player or a placed block.
     */
    public static final DeferredBlock<DALightBlock> LIGHT_BLOCK = BLOCKS.register("da_light_block",
            () -> new DALightBlock(BlockBehaviour.Properties.of().sound(DASoundInit.LIGHT_BLOCK_SOUNDS)
                    .lightLevel(state -> 15).noCollission().replaceable().noLootTable()));

    /**
     * Registered with the mod's items; the creative tab handler leaves it out.
     */
    public static final DeferredItem<BlockItem> LIGHT_BLOCK_ITEM = DAItemInit.ITEMS.registerSimpleBlockItem(LIGHT_BLOCK);

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
