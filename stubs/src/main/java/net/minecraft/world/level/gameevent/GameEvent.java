// Stand-in for Minecraft 1.21.1's GameEvent: a vibration-causing event.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;

public record GameEvent(String name) {
    public static final Holder<GameEvent> DRINK = Holder.direct(new GameEvent("drink"));
}
