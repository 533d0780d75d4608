package com.gartario.diamethyst_arrows;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mods once per test JVM, as the game does at start. Registries are static, so Surefire
 * runs each test class in a JVM of its own.
 */
public final class TestHost {
    private static boolean loaded;

    private TestHost() {
    }

    public static synchronized void load(Dist dist) {
        if (!loaded) {
            try {
                ModLoader.load(dist, Files.createTempDirectory("diamethyst-arrows"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            loaded = true;
        }
    }
}
