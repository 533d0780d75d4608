// Stand-in for Minecraft 1.21.1's ElderGuardian.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Gets 20 health here; the game's elder guardian has 80.
 */
public class ElderGuardian extends Guardian {
    public ElderGuardian(EntityType<ElderGuardian> type, Level level) {
        super(type, level);
    }
}
