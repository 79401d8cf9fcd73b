// Stand-in start for the game with NeoForge and JEI: it does their part and no more, and prints
// what JEI would show. Usage: GameHost MOD_JAR_OR_CLASSES [ITEM_LIST, by default stubs/items.txt]
package standin;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.neoforged.fml.common.Mod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class GameHost implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public record Drawable(int width, int height, Object ingredient) implements IDrawable {
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> items) implements IRecipeSlotBuilder {
        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            this.items.addAll(List.of(ingredient.getItems()));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            this.items.add(itemStack);
            return this;
        }
    }

    public final List<Object> mods = new ArrayList<>();
    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        GameHost host = load(Path.of(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/items.txt"));
        host.plugins.forEach(plugin -> System.out.println("plugin " + plugin.getPluginUid()));
        for (IRecipeCategory<?> category : host.categories.values()) {
            System.out.println(host.describe(category));
            for (Object recipe : host.recipes.getOrDefault(category.getRecipeType(), List.of())) {
                System.out.println("  recipe");
                show(category, recipe).forEach(line -> System.out.println("    " + line));
            }
        }
    }

    public static GameHost load(Path mod, Path itemList) throws Exception {
        GameHost host = new GameHost();
        Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
        ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, GameHost.class.getClassLoader());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
            }
        }

        // NeoForge: each mod that mods.toml lists is created from its @Mod class, and its language file read.
        Config toml = new TomlParser().parse(Files.newBufferedReader(root.resolve("META-INF/neoforge.mods.toml")));
        for (Config entry : toml.<List<Config>>get("mods")) {
            String modId = entry.get("modId");
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + modId));
            // Only a no-argument constructor is used, whereas NeoForge can also hand a mod class
            // its event bus and mod container.
            host.mods.add(modClass.getDeclaredConstructor().newInstance());
            Path lang = root.resolve("assets/" + modId + "/lang/en_us.json");
            if (Files.exists(lang)) {
                Component.LANGUAGE.putAll(new Gson().fromJson(Files.newBufferedReader(lang), Map.class));
            }
        }

        // The pack's other mods register their items, each line an id and the tags it is in.
        for (String line : Files.readAllLines(itemList)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] ids = line.split("\\s+");
            Item item = new Item();
            BuiltInRegistries.ITEM.register(ResourceLocation.parse(ids[0]), item);
            for (int i = 1; i < ids.length; i++) {
                BuiltInRegistries.ITEM.addToTag(TagKey.create(Registries.ITEM, ResourceLocation.parse(ids[i])), item);
            }
        }

        // JEI: every @JeiPlugin class is created, then all of them are called in registration order.
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                host.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            }
        }
        // Only these three registration phases run here; JEI also calls the plugin's other
        // methods, such as item subtype and GUI handler registration and its runtime callback.
        host.plugins.forEach(plugin -> plugin.registerCategories(host));
        host.plugins.forEach(plugin -> plugin.registerRecipes(host));
        host.plugins.forEach(plugin -> plugin.registerRecipeCatalysts(host));
        return host;
    }

    /**
     * Lays the recipe out and draws it on a fresh GuiGraphics, as JEI does when it shows it.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<Object> show(IRecipeCategory<T> category, Object recipe) {
        List<Object> shown = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            shown.add(slot);
            return slot;
        }, (T) recipe, null);
        GuiGraphics guiGraphics = new GuiGraphics();
        category.draw((T) recipe, null, guiGraphics, 0, 0);
        shown.addAll(guiGraphics.calls());
        return shown;
    }

    public String describe(IRecipeCategory<?> category) {
        Drawable background = (Drawable) category.getBackground();
        return String.format("category %s \"%s\" %dx%d icon %s catalysts %s", category.getRecipeType().uid(), category.getTitle().getString(),
                background.width(), background.height(), ((Drawable) category.getIcon()).ingredient(), this.catalysts.get(category.getRecipeType()));
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            // A second category with the same recipe type silently replaces the first here, where
            // JEI rejects a duplicate.
            this.categories.put(category.getRecipeType(), category);
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
    }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?> recipeType) {
        this.catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(catalyst);
    }

    @Override
    public IDrawable createBlankDrawable(int width, int height) {
        return new Drawable(width, height, null);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        // Every ingredient drawable is a fixed 16 by 16 that draws nothing and only keeps the
        // ingredient for describe, whereas JEI's renders the ingredient.
        return new Drawable(16, 16, ingredient);
    }
}
