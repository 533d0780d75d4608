package com.gartario.diamethyst_arrows;

import com.gartario.diamethyst_arrows.config.DAConfigBuilder;
import com.gartario.diamethyst_arrows.init.DABlockEntitiesInit;
import com.gartario.diamethyst_arrows.init.DABlockInit;
import com.gartario.diamethyst_arrows.init.DADispenserRegistry;
import com.gartario.diamethyst_arrows.init.DAEntityTypeInit;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.init.DAParticleInit;
import com.gartario.diamethyst_arrows.init.DARegistry;
import com.gartario.diamethyst_arrows.init.DASoundInit;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * MOD_ID must equal the mod id declared in the mod metadata, or the loader will not tie this class
 * to the mod.
 */
@Mod(DiamethystArrows.MOD_ID)
public class DiamethystArrows {

    public static final String MOD_ID = "diamethyst_arrows"; // Mod ID
    public static final Logger logger = LogManager.getLogger(MOD_ID); // Logger

    public DiamethystArrows() {
        // Load config setup here
        DAConfigBuilder.loadConfig(DAConfigBuilder.config, FMLPaths.CONFIGDIR.get().resolve("diamethyst-arrows-common.toml"));

        // Event bus for deferred registers
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Deferred registers
        DASoundInit.register(modEventBus);
        // Each init class attaches its deferred register to the mod bus here, and its entries can
        // only be used after that bus fires the registry events.
        DAItemInit.register(modEventBus);
        DABlockInit.register(modEventBus);
        DABlockEntitiesInit.register(modEventBus);
        DAEntityTypeInit.register(modEventBus);
        DAParticleInit.register(modEventBus);

        // Event listeners
        modEventBus.addListener(this::setup);
        // This fires only on the physical client, so renderer registration never runs on a
        // dedicated server.
        modEventBus.addListener(this::clientSetup);
        modEventBus.addListener(this::serverSetup);

        // The game bus is separate from the mod bus used above, and only instance methods of this
        // class marked with SubscribeEvent are called through it.
        MinecraftForge.EVENT_BUS.register(this);
    }


    /* Common, Client & Server Setup
    Only ENQUEUE a Runnable here, not actual work */

    // Called when common setup event is fired
    private void setup(final FMLCommonSetupEvent event) {
        logger.info("Diamethyst Arrows common setup");

        // Some common setup code
        event.enqueueWork(DARegistry::registerRecipes);
        // Setup listeners can run in parallel with other mods, so work that changes shared game
        // tables is queued to run afterwards on the main thread.
        event.enqueueWork(DADispenserRegistry::registerBehaviors);
    }

    // Called when client setup event is fired
    private void clientSetup(final FMLClientSetupEvent event) {
        logger.info("Diamethyst Arrows client setup");

        // Some client setup code
        event.enqueueWork(DARegistry::registerArrowRenderers);
    }

    // Called when dedicated sever setup event is fired
    private void serverSetup(final FMLDedicatedServerSetupEvent event) {
        logger.info("Diamethyst Arrows server setup");
    }
}
