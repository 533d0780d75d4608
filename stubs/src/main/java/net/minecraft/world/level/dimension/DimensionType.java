// Stand-in for Minecraft 1.21.1's DimensionType: the one property the mod reads.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean ultraWarm) {
}
