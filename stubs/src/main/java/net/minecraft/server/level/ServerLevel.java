// Stand-in for Minecraft 1.21.1's ServerLevel: the server side of a level.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ServerLevel extends Level {
    public ServerLevel(DimensionType dimensionType) {
        super(false, dimensionType);
    }
}
