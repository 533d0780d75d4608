// Replacement of the base mod diamethysts: builds a coloured tooltip line.
package com.gartario.diamethysts.utilities;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class TooltipHelper {
    private TooltipHelper() {
    }

    public static Component buildTooltip(String translationKey, ChatFormatting color) {
        return Component.translatable(translationKey).withStyle(color);
    }
}
