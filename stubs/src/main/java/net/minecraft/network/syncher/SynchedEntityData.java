// Stand-in for Minecraft 1.21.1's SynchedEntityData: an entity's synced values, kept in a map.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final Map<EntityDataAccessor<?>, Object> items;

    private SynchedEntityData(Map<EntityDataAccessor<?>, Object> items) {
        this.items = items;
    }

    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        // Ids come from one counter shared by all classes; the game counts them per entity class,
        // above its superclasses' ids, and has a cap.
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!items.containsKey(key)) {
            throw new IllegalArgumentException("Data value id not found: " + key.id());
        }
        return (T) items.get(key);
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        get(key);
        items.put(key, value);
    }

    public static class Builder {
        private final Map<EntityDataAccessor<?>, Object> items = new HashMap<>();

        public Builder(Entity entity) {
        }

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            if (items.putIfAbsent(key, value) != null) {
                throw new IllegalArgumentException("Duplicate id value for " + key.id());
            }
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(items);
        }
    }
}
