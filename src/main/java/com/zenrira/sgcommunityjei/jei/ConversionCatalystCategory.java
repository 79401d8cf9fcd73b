/*
 * Defines a JEI recipe category that shows each CatalystDisplayRecipe as an input slot and an
 * output slot, with a "Right Click" label and an arrow, on a blank 116 by 34 panel. The plugin
 * builds one instance with JEI's gui helper. For each recipe, JEI then calls setRecipe to place
 * the slots and draw to paint the text. The static itemStack helper turns "namespace:path" ids
 * into stacks, and the other classes here use it too.
 */
package com.zenrira.sgcommunityjei.jei;

import com.zenrira.sgcommunityjei.SGCommunityJei;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class ConversionCatalystCategory implements IRecipeCategory<CatalystDisplayRecipe> {
    /**
     * Recipes registered under this same type in the plugin are the ones this category renders.
     */
    public static final RecipeType<CatalystDisplayRecipe> TYPE = RecipeType.create(
            SGCommunityJei.MODID,
            "conversion_catalyst",
            CatalystDisplayRecipe.class
    );

    private final IDrawable background;
    private final IDrawable icon;

    public ConversionCatalystCategory(IGuiHelper guiHelper) {
        // The background is blank, so every slot coordinate and text position below has to fit
        // inside 116 by 34.
        this.background = guiHelper.createBlankDrawable(116, 34);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, itemStack("sgcommunity_pack:conversion_catalyst"));
    }

    @Override
    public RecipeType<CatalystDisplayRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.sgcommunity_jei.conversion_catalyst");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, CatalystDisplayRecipe recipe, IFocusGroup focuses) {
        // Passing the whole Ingredient lets JEI cycle through every item it matches, whereas the
        // output slot shows one fixed stack.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 9)
                .addIngredients(recipe.input());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 95, 9)
                .addItemStack(recipe.output());
    }

    @Override
    public void draw(CatalystDisplayRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;
        // The x value of 58 is half the panel width of 116, so the label sits centred above the
        // two slots.
        guiGraphics.drawCenteredString(font, "Right Click", 58, 3, 0xFFF3F6F4);
        guiGraphics.drawString(font, "->", 53, 14, 0xFF808080, false);
    }

    /**
     * Builds a count-one stack. ResourceLocation.parse throws on a malformed id, and an id that is
     * not registered resolves to the item registry's default entry rather than null.
     */
    public static ItemStack itemStack(String id) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
    }
}
