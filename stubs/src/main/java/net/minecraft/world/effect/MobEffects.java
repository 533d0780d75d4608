// Stand-in for Minecraft 1.21.1's MobEffects: the effects the mod and the base mod give.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness");
    public static final Holder<MobEffect> HARM = register("instant_damage");
    public static final Holder<MobEffect> CONFUSION = register("nausea");
    public static final Holder<MobEffect> WEAKNESS = register("weakness");
    public static final Holder<MobEffect> POISON = register("poison");
    public static final Holder<MobEffect> WITHER = register("wither");
    public static final Holder<MobEffect> GLOWING = register("glowing");
    public static final Holder<MobEffect> WEAVING = register("weaving");
    public static final Holder<MobEffect> OOZING = register("oozing");

    private MobEffects() {
    }

    private static Holder<MobEffect> register(String name) {
        // Registers a bare effect in a direct holder; the game gives each effect a category and
        // colour and returns a registry reference holder.
        return Holder.direct(Registry.register(BuiltInRegistries.MOB_EFFECT, name, new MobEffect()));
    }
}
