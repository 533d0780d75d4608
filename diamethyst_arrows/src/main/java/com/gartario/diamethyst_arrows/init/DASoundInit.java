/*
 * Registers one variable-range sound event and wraps it in a block sound type that uses that same
 * event for break, step, place, hit and fall.
 */
package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.DiamethystArrows;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.util.DeferredSoundType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DASoundInit {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "diamethyst_arrows");

    /**
     * This runs registerSoundEvent during static initialisation, which needs SOUND_EVENTS already
     * assigned; that holds only because SOUND_EVENTS is declared above.
     */
    public static final Supplier<SoundEvent> LIGHT_BLOCK_SOUND = registerSoundEvent("light_block_sound");
    /**
     * Built from the supplier rather than the event, so it can exist before registration. It must
     * stay below LIGHT_BLOCK_SOUND, or it would receive that field while still null.
     */
    public static final DeferredSoundType LIGHT_BLOCK_SOUNDS =
            new DeferredSoundType(0f, 0f, DASoundInit.LIGHT_BLOCK_SOUND, DASoundInit.LIGHT_BLOCK_SOUND, DASoundInit.LIGHT_BLOCK_SOUND, DASoundInit.LIGHT_BLOCK_SOUND, DASoundInit.LIGHT_BLOCK_SOUND);

    private static Supplier<SoundEvent> registerSoundEvent(String name) {
        // The id is computed once, outside the lambda. createVariableRangeEvent makes the sound's
        // audible range scale with the volume it is played at.
        ResourceLocation id = DiamethystArrows.prefix(name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
