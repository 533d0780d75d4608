/*
 * Registers the light block's tile entity type through a deferred register, which creates the type
 * when Forge fires its registry events.
 */
package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.blocks.entity.custom.DALightBlockTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DATileEntitiesInit {
    private static final DeferredRegister<TileEntityType<?>> TILES = DeferredRegister
            .create(ForgeRegistries.TILE_ENTITIES, "diamethyst_arrows");

    /**
     * The supplier runs only at registration, after the light block itself is registered, so
     * DA_LIGHT_BLOCK.get() resolves then.
     */
    public static final RegistryObject<TileEntityType<DALightBlockTileEntity>> DA_LIGHT_BLOCK_ENTITY = TILES.register("da_light_block_entity",
            () -> TileEntityType.Builder.func_223042_a(DALightBlockTileEntity::new,
                    DABlockInit.DA_LIGHT_BLOCK.get()).func_206865_a(null));

    /**
     * Call once, before registry events fire, or DA_LIGHT_BLOCK_ENTITY never receives a value.
     */
    public static void register(IEventBus bus) {
        TILES.register(bus);
    }
}
