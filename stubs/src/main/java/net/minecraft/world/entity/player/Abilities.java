// Stand-in for Minecraft 1.21.1's Abilities: the one the mod reads, creative instant building.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
