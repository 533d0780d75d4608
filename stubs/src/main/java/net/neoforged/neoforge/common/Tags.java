// Stand-in for NeoForge 21.1's Tags: the common (c:) item tags the mod's recipes name.
package net.neoforged.neoforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class Tags {
    private Tags() {
    }

    /**
     * Only these glowstone-dust and dye tags are declared here, while NeoForge's Tags.Items holds
     * many more common tags; each one still names a c: item tag.
     */
    public static final class Items {
        public static final TagKey<Item> DUSTS_GLOWSTONE = tag("dusts/glowstone");
        public static final TagKey<Item> DYES_BLACK = tag("dyes/black");
        public static final TagKey<Item> DYES_RED = tag("dyes/red");
        public static final TagKey<Item> DYES_GREEN = tag("dyes/green");
        public static final TagKey<Item> DYES_BROWN = tag("dyes/brown");
        public static final TagKey<Item> DYES_BLUE = tag("dyes/blue");
        public static final TagKey<Item> DYES_PURPLE = tag("dyes/purple");
        public static final TagKey<Item> DYES_CYAN = tag("dyes/cyan");
        public static final TagKey<Item> DYES_LIGHT_GRAY = tag("dyes/light_gray");
        public static final TagKey<Item> DYES_GRAY = tag("dyes/gray");
        public static final TagKey<Item> DYES_PINK = tag("dyes/pink");
        public static final TagKey<Item> DYES_LIME = tag("dyes/lime");
        public static final TagKey<Item> DYES_YELLOW = tag("dyes/yellow");
        public static final TagKey<Item> DYES_LIGHT_BLUE = tag("dyes/light_blue");
        public static final TagKey<Item> DYES_MAGENTA = tag("dyes/magenta");
        public static final TagKey<Item> DYES_ORANGE = tag("dyes/orange");

        private Items() {
        }

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", name));
        }
    }
}
