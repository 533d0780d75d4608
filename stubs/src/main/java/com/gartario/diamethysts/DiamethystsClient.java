// Replacement of the base mod diamethysts: its client helper for projectile textures.
package com.gartario.diamethysts;

import net.minecraft.resources.ResourceLocation;

public final class DiamethystsClient {
    private DiamethystsClient() {
    }

    /** "arrow" becomes "diamethysts:textures/entity/projectiles/arrow.png". */
    public static ResourceLocation projectilePrefix(String name) {
        return Diamethysts.prefix("textures/entity/projectiles/" + name + ".png");
    }
}
