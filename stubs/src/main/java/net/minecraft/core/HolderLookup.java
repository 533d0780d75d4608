// Stand-in for Minecraft 1.21.1's HolderLookup: its Provider, the registries a data run hands to the providers.
package net.minecraft.core;

public interface HolderLookup<T> {
    /** The stand-in's providers read the built-in registries directly, so this lookup only marks them ready. */
    interface Provider {
    }
}
