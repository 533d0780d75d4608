// Stand-in for Minecraft 1.21.1's Slime.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Slime extends LivingEntity {
    private int size = 1;

    public Slime(EntityType<Slime> type, Level level) {
        super(type, level);
    }

    public void setSize(int size, boolean resetHealth) {
        // Stores the size as given; the game clamps it and resizes health.
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
