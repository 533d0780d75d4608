/*
 * Sets up a NeoForge mod. The constructor registers the mod's sound, item, block, block entity,
 * entity type and particle registries on the mod event bus, adds listeners for common setup and
 * creative tab contents, subscribes itself to the game event bus, and loads the common config.
 * During common setup, dispenser behaviors are registered as deferred work.
 */
package com.gartario.diamethyst_arrows;

import com.gartario.diamethyst_arrows.config.DACommonConfigBuilder;
import com.gartario.diamethyst_arrows.event.ModEvents;
import com.gartario.diamethyst_arrows.init.DABlockEntitiesInit;
import com.gartario.diamethyst_arrows.init.DABlockInit;
import com.gartario.diamethyst_arrows.init.DADispenserRegistry;
import com.gartario.diamethyst_arrows.init.DAEntityTypeInit;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.init.DAParticleInit;
import com.gartario.diamethyst_arrows.init.DASoundInit;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(DiamethystArrows.MOD_ID)
public final class DiamethystArrows {
    public static final String MOD_ID = "diamethyst_arrows";

    public static final Logger LOGGER = LogUtils.getLogger();

    public DiamethystArrows(IEventBus bus, ModContainer modContainer) {
        DASoundInit.register(bus);
        DAItemInit.register(bus);
        DABlockInit.register(bus);
        DABlockEntitiesInit.register(bus);
        DAEntityTypeInit.register(bus);
        DAParticleInit.register(bus);

        bus.addListener(this::commonSetup);
        bus.addListener(ModEvents::extraCreativeModeTabs);

        // Subscribes this instance to the game bus so the annotated onServerStarting handler is
        // called; the mod-bus listeners above are registered separately.
        NeoForge.EVENT_BUS.register(this);

        DACommonConfigBuilder.loadConfig(modContainer);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Diamethyst Arrows common setup");

        // enqueueWork runs the dispenser registration on the main thread after the parallel common
        // setup phase.
        event.enqueueWork(DADispenserRegistry::registerBehaviors);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Diamethyst Arrows server setup");
    }

    public static ResourceLocation prefix(String path) {
        // Example: prefix("arrow") gives diamethyst_arrows:arrow.
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
