// Stand-in for Minecraft 1.21.1's ClientLevel: the client side of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ClientLevel extends Level {
    public ClientLevel(DimensionType dimensionType) {
        super(true, dimensionType);
    }
}
