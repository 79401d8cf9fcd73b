// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Ingredient {
    private final Supplier<List<Item>> items;

    private Ingredient(Supplier<List<Item>> items) {
        this.items = items;
    }

    public static Ingredient of(Item... items) {
        return new Ingredient(() -> List.of(items));
    }

    /**
     * The tag is resolved to its members each time the items are asked for.
     */
    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(() -> BuiltInRegistries.ITEM.getTag(tag));
    }

    public ItemStack[] getItems() {
        return this.items.get().stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }
}
