/*
 * Declares the mod's block entity types in a deferred register. The single type pairs
 * DALightBlockEntity with DABlockInit.LIGHT_BLOCK, and register must be given the mod event bus
 * for the entry to be created.
 */
package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.blocks.entity.custom.DALightBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DABlockEntitiesInit {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "diamethyst_arrows");

    /**
     * The lambda runs only when the registry fires, so LIGHT_BLOCK.get() is not called at class
     * load, and that block must already be registered by then.
     */
    public static final Supplier<BlockEntityType<DALightBlockEntity>> LIGHT_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("da_light_block_entity", () ->
                    BlockEntityType.Builder.of(DALightBlockEntity::new,
                            DABlockInit.LIGHT_BLOCK.get()).build(null));



    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
