// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();
    private final T defaultValue;

    public Registry(ResourceLocation defaultId, T defaultValue) {
        this.defaultValue = defaultValue;
        register(defaultId, defaultValue);
    }

    /**
     * A repeated id silently overwrites here, while Minecraft's registry rejects duplicate keys.
     */
    public void register(ResourceLocation id, T value) {
        this.byId.put(id, value);
        this.ids.put(value, id);
    }

    public void addToTag(TagKey<T> tag, T value) {
        this.tags.computeIfAbsent(tag, key -> new ArrayList<>()).add(value);
    }

    public T get(ResourceLocation id) {
        return this.byId.getOrDefault(id, this.defaultValue);
    }

    public ResourceLocation getKey(T value) {
        return this.ids.get(value);
    }

    public List<T> getTag(TagKey<T> tag) {
        return this.tags.getOrDefault(tag, List.of());
    }
}
