// Stand-in for Minecraft 1.21.1's Stat: one counted statistic, such as an item used.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
