/*
 * Builds one Forge config spec when the class is first loaded: DAConfig.init fills the shared
 * builder before build() turns it into config. loadConfig then registers that static spec as a
 * COMMON config named after the path's file name, and binds a synced, autosaving file at that path
 * to the spec it is passed.
 */
package com.gartario.diamethyst_arrows.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class DAConfigBuilder {

    private static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec config;

    static {
        DAConfig.init(builder);
        config = builder.build();
    }

    public static void loadConfig(ForgeConfigSpec spec, Path path) {
        String fileName = path.getFileName().toString();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DAConfigBuilder.config, fileName);
        final CommentedFileConfig configData = CommentedFileConfig.builder(path)
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();
        // Loading comes before setConfig so the spec sees the values already on disk, and REPLACE
        // rewrites the whole file when it autosaves.
        configData.load();
        spec.setConfig(configData);
    }
}
