// Replacement of the base mod diamethysts: whether a block carries a tag.
package com.gartario.diamethysts.utilities;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public final class TagHelper {
    private TagHelper() {
    }

    public static boolean blockHasTag(Block block, Level level, TagKey<Block> tag) {
        return block.defaultBlockState().is(tag);
    }
}
