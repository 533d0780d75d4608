/*
 * Holds a deferred register for block entity types in the diamethyst_arrows namespace with one
 * entry for the light block, and register attaches it to the supplied event bus.
 */
package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.blocks.entity.custom.DALightBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DABlockEntitiesInit {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES
            = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "diamethyst_arrows");

    public static final RegistryObject<BlockEntityType<DALightBlockEntity>> DA_LIGHT_BLOCK_ENTITY
            = BLOCK_ENTITIES.register("da_light_block_entity", () ->
            BlockEntityType.Builder.m_155273_(DALightBlockEntity::new, DABlockInit.DA_LIGHT_BLOCK.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }

}
