// Stand-in for Minecraft 1.21.1's Player: abilities, inventory and stats.
package net.minecraft.world.entity.player;

import net.minecraft.stats.Stat;
import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private final StatsCounter stats = new StatsCounter();

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Counts on every player here; in the game only a server player records stats.
     */
    public void awardStat(Stat<?> stat) {
        stats.increment(stat, 1);
    }

    public StatsCounter getStats() {
        return stats;
    }
}
