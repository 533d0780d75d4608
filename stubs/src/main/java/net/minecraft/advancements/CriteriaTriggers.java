// Stand-in for Minecraft 1.21.1's CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;

public final class CriteriaTriggers {
    /**
     * Unlike the game, the trigger is only created here, not registered in a trigger registry.
     */
    public static final ConsumeItemTrigger CONSUME_ITEM = new ConsumeItemTrigger();

    private CriteriaTriggers() {
    }
}
