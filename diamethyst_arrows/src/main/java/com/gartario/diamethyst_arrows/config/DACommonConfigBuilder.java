/*
 * Builds the mod's common config spec during static initialisation by running
 * DACommonArrowConfig.init on a single builder. loadConfig then registers that spec as a COMMON
 * config on the given mod container.
 */
package com.gartario.diamethyst_arrows.config;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class DACommonConfigBuilder {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec CONFIG;

    public static void loadConfig(ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, CONFIG);
    }

    static {
        DACommonArrowConfig.init(BUILDER);
        CONFIG = BUILDER.build();
    }
}
