/*
 * Client-only handlers for two mod-loading events. registerParticleFactories binds each coloured
 * smoke particle type from DAParticleInit to a provider constructor. extraCreativeModeTabs fills
 * the creative tab named diamethysts:diamethysts with the entries of DAItemInit.ITEMS, passing
 * each through shouldSkipCreativeModeTab first. The handlers share no state.
 */
package com.gartario.diamethyst_arrows.event;

import com.gartario.diamethyst_arrows.init.DAItemInit;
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

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

/**
 * Dist.CLIENT makes Forge subscribe these static handlers only on the client side, and bus MOD
 * delivers the mod-loading events rather than in-game ones.
 */
@Mod.EventBusSubscriber(modid = "diamethyst_arrows", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusEvents {

    /**
     * Each of the 15 colours has a signal and a cozy particle type, and each type is paired with
     * that colour's SignalProvider or CosyProvider, for 30 registrations. A colour added in
     * DAParticleInit needs both of its lines here. The event argument itself is not used.
     */
    @SubscribeEvent
    public static void registerParticleFactories(final RegisterParticleProvidersEvent event) {
        // Every line has the same shape: it reads Minecraft.m_91087_().f_91061_ again and calls
        // m_107378_ with one particle type and one provider constructor reference. The cast to the
        // raw ParticleType drops the entry's type argument before the call. Only the colour and
        // the provider class change from line to line, so a copied line must have both changed
        // together.
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.BLACK_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DABlackColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.BLACK_COLORED_SMOKE_PARTICLES_COZY.get(), DABlackColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.RED_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DARedColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.RED_COLORED_SMOKE_PARTICLES_COZY.get(), DARedColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.GREEN_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAGreenColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.GREEN_COLORED_SMOKE_PARTICLES_COZY.get(), DAGreenColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.BROWN_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DABrownColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.BROWN_COLORED_SMOKE_PARTICLES_COZY.get(), DABrownColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.BLUE_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DABlueColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.BLUE_COLORED_SMOKE_PARTICLES_COZY.get(), DABlueColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.PURPLE_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAPurpleColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.PURPLE_COLORED_SMOKE_PARTICLES_COZY.get(), DAPurpleColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.CYAN_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DACyanColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.CYAN_COLORED_SMOKE_PARTICLES_COZY.get(), DACyanColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.LIGHT_GRAY_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DALightGrayColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.LIGHT_GRAY_COLORED_SMOKE_PARTICLES_COZY.get(), DALightGrayColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.GRAY_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAGrayColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.GRAY_COLORED_SMOKE_PARTICLES_COZY.get(), DAGrayColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.PINK_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAPinkColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.PINK_COLORED_SMOKE_PARTICLES_COZY.get(), DAPinkColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.LIME_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DALimeColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.LIME_COLORED_SMOKE_PARTICLES_COZY.get(), DALimeColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.YELLOW_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAYellowColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.YELLOW_COLORED_SMOKE_PARTICLES_COZY.get(), DAYellowColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.LIGHT_BLUE_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DALightBlueColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.LIGHT_BLUE_COLORED_SMOKE_PARTICLES_COZY.get(), DALightBlueColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.MAGENTA_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAMagentaColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.MAGENTA_COLORED_SMOKE_PARTICLES_COZY.get(), DAMagentaColoredSmokeParticle.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.ORANGE_COLORED_SMOKE_PARTICLES_SIGNAL.get(), DAOrangeColoredSmokeParticle.SignalProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) DAParticleInit.ORANGE_COLORED_SMOKE_PARTICLES_COZY.get(), DAOrangeColoredSmokeParticle.CosyProvider::new);
    }

    /**
     * Forge posts this event once for each creative tab being built, so the name check below picks
     * the single tab that receives these items.
     */
    @SubscribeEvent
    public static void extraCreativeModeTabs(BuildCreativeModeTabContentsEvent event) {
        // A tab with no registry name gives null here and ends the handler, so toString below is
        // never called on null.
        ResourceLocation diamethystsTabName = CreativeModeTabRegistry.getName(event.getTab());
        if (diamethystsTabName == null) return;

        // The match is on the whole namespace:path string. For example, diamethysts:diamethysts
        // passes, but diamethyst_arrows:diamethysts and diamethysts:other do not, and those tabs
        // get nothing from this mod.
        if (diamethystsTabName.toString().equals("diamethysts:diamethysts")) {
            // Entries are offered in the order getEntries returns them. event.accept is given the
            // registry entry itself, not the resolved Item, so accepted entries reach the tab in
            // that same order.
            DAItemInit.ITEMS.getEntries().forEach(entry -> {
                // entry.get() resolves the item only to test it against the skip rule; every entry
                // that is not skipped is accepted each time this tab is built.
                if (!shouldSkipCreativeModeTab(entry.get())) event.accept(entry);
            });
        }

    }

    /**
     * Returns true only when item.m_5524_() equals the exact, case-sensitive string
     * block.diamethyst_arrows.da_light_block. For example, an item returning that string is left
     * out of the tab, while one returning block.diamethyst_arrows.other gives false and is
     * accepted. Hiding another item means adding its string as a further check here.
     */
    private static boolean shouldSkipCreativeModeTab(@NotNull Item item) {
        if (item.m_5524_().equals("block.diamethyst_arrows.da_light_block")) {
            return true;
        }
        return false;
    }

}
