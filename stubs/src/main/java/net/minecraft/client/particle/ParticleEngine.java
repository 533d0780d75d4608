// Stand-in for Minecraft 1.21.1's ParticleEngine: the providers by particle type, each with the sprites its definition lists.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private ClientLevel level;

    public void setLevel(ClientLevel level) {
        this.level = level;
    }

    /** The sprites come from assets/NAMESPACE/particles/PATH.json, as the game reads them on resource load. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // The sprite list is read at once, not on a later resource reload as in the game, so a
        // missing file throws IllegalStateException here.
        providers.put(type, registration.create(readSprites(BuiltInRegistries.PARTICLE_TYPE.getKey(type))));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
        // Unlike the game, which also adds the new particle to its live particles, this only
        // returns it, or null for a type with no provider.
        return provider == null ? null : provider.createParticle(options, level, x, y, z, xd, yd, zd);
    }

    private static SpriteSet readSprites(ResourceLocation id) {
        String path = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing texture list for particle " + id);
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<ResourceLocation> sprites = json.getAsJsonArray("textures").asList().stream().map(texture -> ResourceLocation.parse(texture.getAsString())).toList();
            return new SpriteSet() {
                @Override
                public ResourceLocation get(int age, int lifetime) {
                    return sprites.get(age * (sprites.size() - 1) / lifetime);
                }

                @Override
                public ResourceLocation get(RandomSource random) {
                    return sprites.get(random.nextInt(sprites.size()));
                }
            };
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
