/*
 * Declares the mod's sound events through a DeferredRegister under the "diamethyst_arrows"
 * namespace and wraps one of them in a sound type. register must hand the DeferredRegister to the
 * event bus so the entries are actually added.
 */
package com.gartario.diamethyst_arrows.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/*
* used to register new SoundEvents
* */
public class DASoundInit {

    /**
     * This must stay above the RegistryObject fields, because static initializers run in textual
     * order and registerSoundEvent would otherwise see SOUND_EVENTS as null.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "diamethyst_arrows");


    // block sounds
    public static final RegistryObject<SoundEvent> LIGHT_BLOCK_SOUND = registerSoundEvent("light_block_sound");

    private static RegistryObject<SoundEvent> registerSoundEvent(String soundName) {
        // The supplier runs later, when the registry fires, and builds the event under the same
        // namespace and name used as the registry key.
        return SOUND_EVENTS.register(soundName, () -> SoundEvent.m_262856_(new ResourceLocation("diamethyst_arrows", soundName), 0f));
    }

    // sound types
    public static final ForgeSoundType LIGHT_BLOCK_SOUNDS = new ForgeSoundType(0f, 0f, LIGHT_BLOCK_SOUND, LIGHT_BLOCK_SOUND, LIGHT_BLOCK_SOUND, LIGHT_BLOCK_SOUND, LIGHT_BLOCK_SOUND);

    /**
     * Attaches the DeferredRegister to the given bus; if this is never called, no sound event is
     * registered.
     */
    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }
}
