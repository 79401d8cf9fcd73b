/*
 * Registers this mod's JEI content. JEI finds the class through @JeiPlugin and calls its hooks in
 * turn. registerCategories builds both categories with JEI's shared gui helper. registerRecipes
 * supplies fixed lists of display records under each category's TYPE. registerRecipeCatalysts
 * links the conversion catalyst and the Oredictionificator items to their pages. Every id is given
 * as a "namespace:path" string and resolved through the item registry or as a tag key.
 */
package com.zenrira.sgcommunityjei.jei;

import java.util.List;

import com.zenrira.sgcommunityjei.SGCommunityJei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

@JeiPlugin
public final class SGCommunityJeiPlugin implements IModPlugin {
    /**
     * JEI tells plugins apart by this id, so it must not clash with another plugin's id.
     */
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath(SGCommunityJei.MODID, "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        // The categories are registered here so that the recipes added later under their TYPE
        // constants have a page to render on.
        registration.addRecipeCategories(
                new ConversionCatalystCategory(guiHelper),
                new OredictionificatorCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Two fixed conversions: copper wire gives a MOSFET, and silicon gives an integrated
        // circuit.
        registration.addRecipes(ConversionCatalystCategory.TYPE, List.of(
                new CatalystDisplayRecipe(
                        Ingredient.of(item("createaddition:copper_wire")),
                        ConversionCatalystCategory.itemStack("sgcommunity_pack:mosfet")
                ),
                new CatalystDisplayRecipe(
                        Ingredient.of(item("ae2:silicon")),
                        ConversionCatalystCategory.itemStack("sgcommunity_pack:integrated_circuit")
                )
        ));

        // Each entry's last argument indexes the category's name and icon arrays, and here it
        // matches its own output. For example, the osmium ingot entry uses 1, which shows
        // "Integrated Circuit" with the integrated_circuit icon.
        registration.addRecipes(OredictionificatorCategory.TYPE, List.of(
                new OredictionificatorDisplayRecipe(
                        Ingredient.of(item("minecraft:redstone")),
                        ConversionCatalystCategory.itemStack("sgcommunity_pack:mosfet"),
                        Component.literal("convert:mosfet"),
                        0
                ),
                new OredictionificatorDisplayRecipe(
                        Ingredient.of(itemTag("c:ingots/osmium")),
                        ConversionCatalystCategory.itemStack("sgcommunity_pack:integrated_circuit"),
                        Component.literal("convert:ic"),
                        1
                ),
                new OredictionificatorDisplayRecipe(
                        Ingredient.of(itemTag("c:ingots/uranium")),
                        ConversionCatalystCategory.itemStack("sgcommunity_pack:isotopic_decay_oscillator"),
                        Component.literal("convert:isotopic_oscillator"),
                        2
                ),
                new OredictionificatorDisplayRecipe(
                        Ingredient.of(item("mekanism:advanced_control_circuit")),
                        ConversionCatalystCategory.itemStack("sgcommunity_pack:computation_core"),
                        Component.literal("convert:computation_core"),
                        3
                )
        ));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // A catalyst is shown beside its category, and looking up that item's uses in JEI leads to
        // this page.
        registration.addRecipeCatalyst(
                ConversionCatalystCategory.itemStack("sgcommunity_pack:conversion_catalyst"),
                ConversionCatalystCategory.TYPE
        );
        registration.addRecipeCatalyst(
                ConversionCatalystCategory.itemStack("mekanism:oredictionificator"),
                OredictionificatorCategory.TYPE
        );
    }

    /**
     * Uses the same registry lookup as itemStack but returns the Item itself, which is what
     * Ingredient.of takes.
     */
    private static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }

    /**
     * Only builds a key in the item registry; the tag's members are resolved later, when JEI reads
     * the ingredient.
     */
    private static TagKey<Item> itemTag(String id) {
        return TagKey.create(Registries.ITEM, ResourceLocation.parse(id));
    }
}
