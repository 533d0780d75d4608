package com.gartario.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;

/**
 * The host's part: loads the mods on the class path for a dist through the stand-in loader, with
 * the game folder "run", and prints what each registry holds of diamethyst_arrows.
 * With "data DIR" it runs data generation into DIR and prints how many files each folder got.
 * Usage: Start [client|server|data DIR]
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws IOException {
        String mode = args.length > 0 ? args[0] : "server";
        if (mode.equals("data") && args.length > 1) {
            generateData(Path.of(args[1]));
            return;
        }
        Dist dist = switch (mode) {
            case "client" -> Dist.CLIENT;
            case "server" -> Dist.DEDICATED_SERVER;
            default -> throw new IllegalArgumentException("Usage: Start [client|server|data DIR]");
        };
        for (ModContainer mod : ModLoader.load(dist, Path.of("run"))) {
            System.out.println("Loaded mod " + mod.getModId() + " on " + dist);
        }
        for (Registry<?> registry : BuiltInRegistries.all()) {
            var ids = registry.keySet().stream().filter(id -> id.getNamespace().equals("diamethyst_arrows")).map(ResourceLocation::getPath).toList();
            if (!ids.isEmpty()) {
                System.out.println(registry.key().location() + ": " + ids.size() + " " + ids);
            }
        }
        if (dist.isClient()) {
            System.out.println("entity renderers: " + EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).size());
        }
    }

    private static void generateData(Path outputDir) throws IOException {
        ModLoader.runData(outputDir, Path.of("run"));
        try (Stream<Path> files = Files.walk(outputDir)) {
            Map<Path, Long> counts = files.filter(Files::isRegularFile).collect(Collectors.groupingBy(file -> outputDir.relativize(file.getParent()), TreeMap::new, Collectors.counting()));
            counts.forEach((folder, count) -> System.out.println(folder + ": " + count + " files"));
        }
    }
}
