/*
 * Checks the mod's JEI integration end to end through one GameHost, which is loaded once and
 * shared by every test. The host builds the mod from target/classes, registers the items listed in
 * stubs/items.txt, and runs the plugin's registration into its own maps. Each test then reads
 * those maps, or lays out and draws one registered recipe. It compares the recorded slots and draw
 * calls as a single string, so the expected text depends on the order of registration and of
 * drawing.
 */
package com.zenrira.sgcommunityjei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zenrira.sgcommunityjei.jei.ConversionCatalystCategory;
import com.zenrira.sgcommunityjei.jei.OredictionificatorCategory;
import com.zenrira.sgcommunityjei.jei.OredictionificatorDisplayRecipe;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.Ingredient;
import standin.GameHost;

/**
 * The mod's jobs, with its built classes loaded by the stand-in host as the start loads its jar.
 */
class JobsTest {
    private static GameHost host;

    @BeforeAll
    static void load() throws Exception {
        // Both paths are relative, so the tests must run from the project root after the main
        // classes are compiled.
        host = GameHost.load(Path.of("target/classes"), Path.of("stubs/items.txt"));
    }

    /**
     * Draws the index-th recipe registered under type with that type's category, and flattens the
     * slots and then the draw calls into one string; a type with no recipes throws
     * NullPointerException.
     */
    private static String shown(RecipeType<?> type, int index) {
        return GameHost.show(host.categories.get(type), host.recipes.get(type).get(index)).toString();
    }

    @Test
    void loadsTheModNamedInModsToml() {
        assertInstanceOf(SGCommunityJei.class, host.mods.get(0));
    }

    @Test
    void registersBothCategoriesWithTheirCatalysts() {
        assertEquals("sgcommunity_jei:jei_plugin", host.plugins.get(0).getPluginUid().toString());
        // Categories keep their registration order; each part gives the uid, the title, the
        // background width x height, the icon item and the catalysts.
        assertEquals("[category sgcommunity_jei:conversion_catalyst \"Conversion Catalyst\" 116x34 icon sgcommunity_pack:conversion_catalyst"
                + " catalysts [sgcommunity_pack:conversion_catalyst], category sgcommunity_jei:oredictionificator \"Oredictionificator\" 176x76"
                + " icon mekanism:oredictionificator catalysts [mekanism:oredictionificator]]",
                host.categories.values().stream().map(host::describe).toList().toString());
    }

    @Test
    void showsConversionRecipes() {
        // Colors go through Integer.toHexString, so 0xfff3f6f4 reads fff3f6f4, and any leading
        // zero digits would be dropped.
        assertEquals("[Slot[role=INPUT, x=1, y=9, items=[createaddition:copper_wire]], Slot[role=OUTPUT, x=95, y=9, items=[sgcommunity_pack:mosfet]],"
                + " drawCenteredString[Right Click, 58, 3, fff3f6f4], drawString[->, 53, 14, ff808080, false]]", shown(ConversionCatalystCategory.TYPE, 0));
        assertTrue(shown(ConversionCatalystCategory.TYPE, 1).startsWith(
                "[Slot[role=INPUT, x=1, y=9, items=[ae2:silicon]], Slot[role=OUTPUT, x=95, y=9, items=[sgcommunity_pack:integrated_circuit]]"));
    }

    @Test
    void showsOredictionificatorRecipes() {
        // Per row: the input id, the output path, the text expected after "convert:" and the
        // display name; row i must match the i-th registered recipe.
        String[][] recipes = {
                {"minecraft:redstone", "mosfet", "mosfet", "MOSFET"},
                {"mekanism:ingot_osmium", "integrated_circuit", "ic", "Integrated Circuit"},
                {"mekanism:ingot_uranium", "isotopic_decay_oscillator", "isotopic_oscillator", "Isotopic Decay Oscillator"},
                {"mekanism:advanced_control_circuit", "computation_core", "computation_core", "Computation Core"}
        };
        for (int i = 0; i < recipes.length; i++) {
            String[] recipe = recipes[i];
            String shown = shown(OredictionificatorCategory.TYPE, i);
            assertTrue(shown.startsWith("[Slot[role=INPUT, x=39, y=52, items=[" + recipe[0] + "]], Slot[role=OUTPUT, x=121, y=52, items=[sgcommunity_pack:"
                    + recipe[1] + "]]"), shown);
            assertTrue(shown.contains("renderItem[sgcommunity_pack:" + recipe[1] + ", 13, 24], drawString[convert:" + recipe[2] + ", 32, 24, ff404040, false],"
                    + " drawString[" + recipe[3] + ", 32, 34, ff606060, false]"), shown);
        }
    }

    @Test
    void rowsOutsideTheListShowRowZero() {
        // Rows run from 0 to 3, so -1 and 4 sit just outside on either side; both must draw row
        // 0's mosfet and MOSFET rather than the redstone passed in.
        for (int row : new int[] {-1, 4}) {
            String shown = GameHost.show(host.categories.get(OredictionificatorCategory.TYPE), new OredictionificatorDisplayRecipe(
                    Ingredient.of(), ConversionCatalystCategory.itemStack("minecraft:redstone"), Component.literal("filter"), row)).toString();
            assertTrue(shown.contains("renderItem[sgcommunity_pack:mosfet, 13, 24], drawString[filter, 32, 24, ff404040, false], drawString[MOSFET,"), shown);
        }
    }

    @Test
    void itemStackLooksIdsUpInTheItemRegistry() {
        assertEquals("ae2:silicon", ConversionCatalystCategory.itemStack("ae2:silicon").toString());
        // An unknown id gives the registry's default item, air, instead of an error.
        assertEquals("minecraft:air", ConversionCatalystCategory.itemStack("sgcommunity_pack:unknown").toString());
        // Spaces and capitals are not valid id characters, so this throws instead of falling back.
        assertThrows(IllegalArgumentException.class, () -> ConversionCatalystCategory.itemStack("Not An Id"));
    }
}
