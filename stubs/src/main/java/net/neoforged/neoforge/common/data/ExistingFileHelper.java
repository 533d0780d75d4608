// Stand-in for NeoForge 21.1's ExistingFileHelper: tells whether a resource exists, on the class path or among the files generated so far.
package net.neoforged.neoforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String path = path(loc, packType, pathSuffix, pathPrefix);
        return generated.contains(path) || Thread.currentThread().getContextClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        generated.add(path(loc, packType, pathSuffix, pathPrefix));
    }

    private static String path(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        return packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
    }
}
