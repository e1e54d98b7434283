// Stand-in for Minecraft 1.21.1 net.minecraft.network.syncher.SynchedEntityData, not the game's code.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Object[] values;

    private SynchedEntityData(Object[] values) { this.values = values; }

    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        if (LAST_IDS.containsKey(owner)) id = LAST_IDS.get(owner) + 1;
        else for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) if (LAST_IDS.containsKey(c)) { id = LAST_IDS.get(c) + 1; break; }
        LAST_IDS.put(owner, id);
        return serializer.createAccessor(id);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (key.id() >= values.length || values[key.id()] == null) throw new IllegalArgumentException("Data item " + key.id() + " was never defined");
        return (T) values[key.id()];
    }

    public <T> void set(EntityDataAccessor<T> key, T value) { get(key); values[key.id()] = value; }

    public static class Builder {
        private final Object[] values = new Object[256];

        public Builder(Object entity) {}

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            if (values[key.id()] != null) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
            values[key.id()] = value;
            return this;
        }

        public SynchedEntityData build() { return new SynchedEntityData(values.clone()); }
    }
}
