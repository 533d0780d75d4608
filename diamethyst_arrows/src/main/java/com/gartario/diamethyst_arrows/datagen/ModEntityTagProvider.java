/*
 * Generates entity type tags in the diamethyst_arrows namespace. It defines a water-monsters tag
 * holding three vanilla mobs and appends the mod's arrow entity types to the vanilla arrows tag.
 * addTags resolves each mod entity type through get(), so it must run after those types are
 * registered.
 */
package com.gartario.diamethyst_arrows.datagen;

import com.gartario.diamethyst_arrows.DiamethystArrows;
import com.gartario.diamethyst_arrows.init.DAEntityTypeInit;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModEntityTagProvider extends EntityTypeTagsProvider {
    /**
     * A public key, so the same TagKey written here can be used elsewhere to test whether an
     * entity type is a member.
     */
    public static final TagKey<EntityType<?>> WATER_MONSTERS = TagKey.create(Registries.ENTITY_TYPE, DiamethystArrows.prefix("water_monsters"));

    public ModEntityTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper) {
        // The mod id string sets the namespace under which the generated tag files are written.
        super(output, provider, "diamethyst_arrows", existingFileHelper);
    }

    @Override
    protected void addTags(@NotNull HolderLookup.Provider provider) {
        // Tag builders append by default rather than replace, so other data packs can add more
        // mobs to this tag.
        tag(WATER_MONSTERS)
                .add(EntityType.DROWNED)
                .add(EntityType.GUARDIAN)
                .add(EntityType.ELDER_GUARDIAN);

        // Extends the vanilla arrows entity tag. Each get() throws if its deferred entity type has
        // not been bound by registration yet.
        tag(EntityTypeTags.ARROWS)
                .add(DAEntityTypeInit.WEB_ARROW.get())
                .add(DAEntityTypeInit.WEEPING_ARROW.get())
                .add(DAEntityTypeInit.WITHER_ARROW.get())
                .add(DAEntityTypeInit.SMOKE_ARROW.get())
                .add(DAEntityTypeInit.BLACK_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.RED_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.GREEN_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.BROWN_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.BLUE_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.PURPLE_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.CYAN_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.LIGHT_GRAY_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.GRAY_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.PINK_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.LIME_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.YELLOW_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.LIGHT_BLUE_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.MAGENTA_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.ORANGE_SMOKE_ARROW.get())
                .add(DAEntityTypeInit.WATER_ARROW.get())
                .add(DAEntityTypeInit.LAVA_ARROW.get())
                .add(DAEntityTypeInit.WATER_SPONGE_ARROW.get())
                .add(DAEntityTypeInit.LAVA_SPONGE_ARROW.get())
                .add(DAEntityTypeInit.GLOW_ARROW.get())
                .add(DAEntityTypeInit.DRAGON_BREATH_ARROW.get())
                .add(DAEntityTypeInit.BONE_ARROW.get())
                .add(DAEntityTypeInit.SLIME_ARROW.get());
    }
}
