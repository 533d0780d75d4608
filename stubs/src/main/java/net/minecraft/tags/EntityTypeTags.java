// Stand-in for Minecraft 1.21.1's EntityTypeTags: the vanilla entity type tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    public static final TagKey<EntityType<?>> ARROWS = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("arrows"));

    private EntityTypeTags() {
    }
}
