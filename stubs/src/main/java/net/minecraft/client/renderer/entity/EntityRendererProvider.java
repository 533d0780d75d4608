// Stand-in for Minecraft 1.21.1's EntityRendererProvider: builds the renderer of an entity type.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What renderers are built with; the stand-in draws nothing, so it holds nothing. */
    class Context {
    }
}
