// Stand-in for Minecraft 1.21.1's Spider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Gets 20 health here; the game's spider has 16.
 */
public class Spider extends LivingEntity {
    public Spider(EntityType<Spider> type, Level level) {
        super(type, level);
    }
}
