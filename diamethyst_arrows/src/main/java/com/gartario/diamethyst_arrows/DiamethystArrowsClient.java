/*
 * Registers what only the client needs: a config screen for the mod list, a particle provider for
 * each coloured smoke particle type, and a renderer for each projectile entity type. The
 * constructor runs once when the mod is built on the client, while the static handlers are
 * attached to the mod bus by the EventBusSubscriber annotation and fire later during client
 * loading. The particle and entity types come from deferred holders filled during registration, so
 * the handlers read them with get() only after registries exist. Texture ids for the shared arrow
 * renderer are built by projectilePrefix, which delegates the namespace to
 * DiamethystArrows.prefix.
 */
package com.gartario.diamethyst_arrows;

import com.gartario.diamethyst_arrows.entities.projectile.renderer.DALavaSpongeArrowRenderer;
import com.gartario.diamethyst_arrows.entities.projectile.renderer.DASlimeArrowRenderer;
import com.gartario.diamethyst_arrows.entities.projectile.renderer.DASmokeArrowRenderer;
import com.gartario.diamethyst_arrows.entities.projectile.renderer.DAWaterSpongeArrowRenderer;
import com.gartario.diamethyst_arrows.entities.projectile.renderer.DAWebArrowRenderer;
import com.gartario.diamethyst_arrows.init.DAEntityTypeInit;
import com.gartario.diamethyst_arrows.init.DAParticleInit;
import com.gartario.diamethyst_arrows.particle.custom.DABlackColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DABlueColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DABrownColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DACyanColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DAGrayColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DAGreenColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DALightBlueColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DALightGrayColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DALimeColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DAMagentaColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DAOrangeColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DAPinkColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DAPurpleColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DARedColoredSmokeParticle;
import com.gartario.diamethyst_arrows.particle.custom.DAYellowColoredSmokeParticle;
import com.gartario.diamethysts.entities.projectile.renderer.DiamethystArrowRenderer;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * A second entry point for the client distribution only, so the client classes it pulls in are
 * never loaded on a dedicated server.
 */
@Mod(value = DiamethystArrows.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = DiamethystArrows.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DiamethystArrowsClient {
    /**
     * The container is supplied by the mod loader for this mod id, so the extension point lands on
     * this mod's own entry rather than a global list.
     */
    public DiamethystArrowsClient(ModContainer container) {
        // Uses NeoForge's generic configuration screen, built from the configs the mod registers,
        // so the mod list offers a config button without a custom screen.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Static so the class-level subscriber can register it without an instance. The constructor
     * above never registers the class on any bus itself.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Reuses the common logger, so client and common setup messages share one logger.
        DiamethystArrows.LOGGER.info("Diamethyst Arrows client setup");
    }

    /**
     * Fifteen colours are handled here, each with two particle types: a cozy and a signal variant.
     * Each type is mapped to the matching nested provider of the same colour's class.
     * registerSpriteSet hands the provider the sprites that the game loads from the particle
     * definition for that type, so each registered type needs that definition in the mod's assets.
     */
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // get() resolves the deferred particle type. This works here because this client event
        // fires after registration has filled the holders; calling it earlier, for example in the
        // constructor, would not find a value.
        event.registerSpriteSet(DAParticleInit.BLACK_COLORED_SMOKE_PARTICLES_COZY.get(), DABlackColoredSmokeParticle.CosyProvider::new);
        // Signal and cozy types of one colour are separate registry entries, so each needs its own
        // line even though they differ only in the provider chosen.
        event.registerSpriteSet(DAParticleInit.BLACK_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DABlackColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.RED_COLORED_SMOKE_PARTICLES_COZY.get(), DARedColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.RED_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DARedColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.GREEN_COLORED_SMOKE_PARTICLES_COZY.get(), DAGreenColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.GREEN_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAGreenColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.BROWN_COLORED_SMOKE_PARTICLES_COZY.get(), DABrownColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.BROWN_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DABrownColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.BLUE_COLORED_SMOKE_PARTICLES_COZY.get(), DABlueColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.BLUE_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DABlueColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.PURPLE_COLORED_SMOKE_PARTICLES_COZY.get(), DAPurpleColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.PURPLE_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAPurpleColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.CYAN_COLORED_SMOKE_PARTICLES_COZY.get(), DACyanColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.CYAN_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DACyanColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.LIGHT_GRAY_COLORED_SMOKE_PARTICLES_COZY.get(), DALightGrayColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.LIGHT_GRAY_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DALightGrayColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.GRAY_COLORED_SMOKE_PARTICLES_COZY.get(), DAGrayColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.GRAY_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAGrayColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.PINK_COLORED_SMOKE_PARTICLES_COZY.get(), DAPinkColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.PINK_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAPinkColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.LIME_COLORED_SMOKE_PARTICLES_COZY.get(), DALimeColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.LIME_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DALimeColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.YELLOW_COLORED_SMOKE_PARTICLES_COZY.get(), DAYellowColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.YELLOW_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAYellowColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.LIGHT_BLUE_COLORED_SMOKE_PARTICLES_COZY.get(), DALightBlueColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.LIGHT_BLUE_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DALightBlueColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.MAGENTA_COLORED_SMOKE_PARTICLES_COZY.get(), DAMagentaColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.MAGENTA_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAMagentaColoredSmokeParticle.SignalProvider::new);
        event.registerSpriteSet(DAParticleInit.ORANGE_COLORED_SMOKE_PARTICLES_COZY.get(), DAOrangeColoredSmokeParticle.CosyProvider::new);
        event.registerSpriteSet(DAParticleInit.ORANGE_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAOrangeColoredSmokeParticle.SignalProvider::new);
    }

    /**
     * Each projectile entity type needs its own entry here to be drawn on the client. Registering
     * a new arrow type in DAEntityTypeInit without adding it here leaves it with no renderer.
     */
    @SubscribeEvent
    public static void onEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // PROJECTILES
        event.registerEntityRenderer(DAEntityTypeInit.WEB_ARROW.get(), DAWebArrowRenderer::new);
        // Arrows without a renderer class of their own share DiamethystArrowRenderer and differ
        // only by the texture name passed in.
        event.registerEntityRenderer(DAEntityTypeInit.WEEPING_ARROW.get(), context ->
                new DiamethystArrowRenderer(context, projectilePrefix("arrow_weeping")));
        // The event calls this lambda with a context when renderers are built. The texture string
        // is fixed per entity type, so each type gets a renderer bound to one texture.
        event.registerEntityRenderer(DAEntityTypeInit.WITHER_ARROW.get(), context ->
                new DiamethystArrowRenderer(context, projectilePrefix("arrow_wither")));
        // The plain smoke arrow and the coloured ones below all pass the same constructor
        // reference, so changing DASmokeArrowRenderer changes every smoke arrow's look at once.
        event.registerEntityRenderer(DAEntityTypeInit.SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        // All coloured smoke arrows reuse the same renderer class as the plain smoke arrow. This
        // registration gives them no distinct look, so any colour difference has to come from the
        // renderer or the entity itself.
        event.registerEntityRenderer(DAEntityTypeInit.BLACK_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        // The coloured smoke arrows are listed in the same colour order as the particle
        // registrations above, which makes it easier to check that each colour has both its
        // particles and its arrow.
        event.registerEntityRenderer(DAEntityTypeInit.RED_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.GREEN_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.BROWN_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.BLUE_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.PURPLE_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.CYAN_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.LIGHT_GRAY_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.GRAY_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.PINK_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.LIME_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.YELLOW_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.LIGHT_BLUE_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.MAGENTA_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.ORANGE_SMOKE_ARROW.get(), DASmokeArrowRenderer::new);
        // Water and lava arrows use the shared renderer with a texture name, while their sponge
        // counterparts just below have dedicated renderer classes.
        event.registerEntityRenderer(DAEntityTypeInit.WATER_ARROW.get(), context ->
                new DiamethystArrowRenderer(context, projectilePrefix("arrow_water")));
        event.registerEntityRenderer(DAEntityTypeInit.LAVA_ARROW.get(), context ->
                new DiamethystArrowRenderer(context, projectilePrefix("arrow_lava")));
        // Dedicated renderer classes are passed as constructor references. They must accept the
        // same context argument the event provides, and they choose their own texture.
        event.registerEntityRenderer(DAEntityTypeInit.WATER_SPONGE_ARROW.get(), DAWaterSpongeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.LAVA_SPONGE_ARROW.get(), DALavaSpongeArrowRenderer::new);
        event.registerEntityRenderer(DAEntityTypeInit.GLOW_ARROW.get(), context ->
                new DiamethystArrowRenderer(context, projectilePrefix("arrow_glow")));
        event.registerEntityRenderer(DAEntityTypeInit.DRAGON_BREATH_ARROW.get(), context ->
                new DiamethystArrowRenderer(context, projectilePrefix("arrow_dragon_breath")));
        // The texture name "arrow_bone" resolves through projectilePrefix to a path under the
        // projectiles texture folder of this mod's namespace.
        event.registerEntityRenderer(DAEntityTypeInit.BONE_ARROW.get(), context ->
                new DiamethystArrowRenderer(context, projectilePrefix("arrow_bone")));
        // The slime arrow uses its own renderer class rather than a texture name. It is the last
        // projectile registered.
        event.registerEntityRenderer(DAEntityTypeInit.SLIME_ARROW.get(), DASlimeArrowRenderer::new);
    }

    /**
     * Turns a bare texture name into a full texture id under this mod's namespace. For example,
     * "arrow_bone" becomes "diamethyst_arrows:textures/entity/projectiles/arrow_bone.png". The
     * name must carry neither the directory nor the ".png" extension, and the file must sit at
     * that path in the mod's assets.
     */
    public static ResourceLocation projectilePrefix(String name) {
        // The trailing slash is needed because the name is appended directly, with no separator
        // added. For example, "arrow_glow" gives "textures/entity/projectiles/arrow_glow.png".
        String path = "textures/entity/projectiles/";
        // The namespace comes from DiamethystArrows.prefix, so all projectile textures live under
        // the mod's own id. ResourceLocation rejects paths with characters outside lowercase
        // letters, digits and a few symbols, so a name with capitals or spaces fails when the
        // renderer is registered, not when the texture loads.
        return DiamethystArrows.prefix(path + name + ".png");
    }
}
