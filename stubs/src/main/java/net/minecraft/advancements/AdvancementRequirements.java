// Stand-in for Minecraft 1.21.1's AdvancementRequirements: which criteria must be met, all of each list and any of its entries.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.List;

public record AdvancementRequirements(List<List<String>> requirements) {
    public enum Strategy {
        /** Every criterion must be met. */
        AND,
        /** Any one criterion is enough. */
        OR;

        public AdvancementRequirements create(Collection<String> criteria) {
            return new AdvancementRequirements(this == AND ? criteria.stream().map(List::of).toList() : List.of(List.copyOf(criteria)));
        }
    }
}
