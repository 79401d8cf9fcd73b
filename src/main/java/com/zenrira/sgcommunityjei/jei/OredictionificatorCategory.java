/*
 * Defines a JEI category that paints a mock Oredictionificator screen for each
 * OredictionificatorDisplayRecipe. It draws a 176 by 76 panel with a title, one highlighted filter
 * row and two framed slot boxes. setRecipe places the real JEI slots exactly inside the boxes that
 * draw paints. The recipe's selectedRow picks which entry of two parallel static arrays, result
 * names and result icons, appears in the row.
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
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public final class OredictionificatorCategory implements IRecipeCategory<OredictionificatorDisplayRecipe> {
    public static final RecipeType<OredictionificatorDisplayRecipe> TYPE = RecipeType.create(
            SGCommunityJei.MODID,
            "oredictionificator",
            OredictionificatorDisplayRecipe.class
    );

    /**
     * The panel size is shared by the blank background and by the border fills in draw, so
     * changing it moves both together.
     */
    private static final int WIDTH = 176;
    private static final int HEIGHT = 76;
    /**
     * This array and RESULT_ICONS are indexed by the same row number, so they must keep the same
     * length and order; the bounds check in draw only looks at this array.
     */
    private static final String[] RESULT_NAMES = {
            "MOSFET",
            "Integrated Circuit",
            "Isotopic Decay Oscillator",
            "Computation Core"
    };
    /**
     * These stacks are built once, when the class loads, through the shared registry lookup.
     */
    private static final ItemStack[] RESULT_ICONS = {
            ConversionCatalystCategory.itemStack("sgcommunity_pack:mosfet"),
            ConversionCatalystCategory.itemStack("sgcommunity_pack:integrated_circuit"),
            ConversionCatalystCategory.itemStack("sgcommunity_pack:isotopic_decay_oscillator"),
            ConversionCatalystCategory.itemStack("sgcommunity_pack:computation_core")
    };

    private final IDrawable background;
    private final IDrawable icon;

    public OredictionificatorCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(WIDTH, HEIGHT);
        this.icon = guiHelper.createDrawableIngredient(
                VanillaTypes.ITEM_STACK,
                ConversionCatalystCategory.itemStack("mekanism:oredictionificator")
        );
    }

    @Override
    public RecipeType<OredictionificatorDisplayRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.sgcommunity_jei.oredictionificator");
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
    public void setRecipe(IRecipeLayoutBuilder builder, OredictionificatorDisplayRecipe recipe, IFocusGroup focuses) {
        // The slot positions (39,52) and (121,52) equal the 16 by 16 inner fills painted in draw,
        // so the items land inside the red and blue frames.
        builder.addSlot(RecipeIngredientRole.INPUT, 39, 52)
                .addIngredients(recipe.input());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 121, 52)
                .addItemStack(recipe.output());
    }

    @Override
    public void draw(OredictionificatorDisplayRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;
        int row = recipe.selectedRow();
        // Out-of-range rows fall back to the first result
        if (row < 0 || row >= RESULT_NAMES.length) {
            row = 0;
        }

        // The panel is filled grey first, then gets white top and left edges and dark bottom and
        // right edges for a raised look.
        guiGraphics.fill(0, 0, WIDTH, HEIGHT, 0xFFC6C6C6);
        guiGraphics.fill(0, 0, WIDTH, 1, 0xFFFFFFFF);
        guiGraphics.fill(0, 0, 1, HEIGHT, 0xFFFFFFFF);
        guiGraphics.fill(0, HEIGHT - 1, WIDTH, HEIGHT, 0xFF555555);
        guiGraphics.fill(WIDTH - 1, 0, WIDTH, HEIGHT, 0xFF555555);

        guiGraphics.drawCenteredString(font, "Oredictionificator", WIDTH / 2, 5, 0xFFF3F6F4);

        // The list has a single row: the outer frame spans x 6 to 170 and y 18 to 46, and the
        // inner area spans x 8 to 168 and y 20 to 44.
        int listX = 8;
        int listY = 20;
        int listW = 160;
        int rowH = 24;
        guiGraphics.fill(listX - 2, listY - 2, listX + listW + 2, listY + rowH + 2, 0xFF404040);
        guiGraphics.fill(listX, listY, listX + listW, listY + rowH, 0xFFE0E0E0);
        guiGraphics.fill(listX, listY, listX + listW, listY + 1, 0xFFFFFFFF);
        guiGraphics.fill(listX, listY + rowH - 1, listX + listW, listY + rowH, 0xFF777777);
        // The 2-pixel cyan bars on the left and right edges of the row mark it as the selected
        // entry.
        guiGraphics.fill(listX, listY, listX + 2, listY + rowH - 1, 0xFF55FFFF);
        guiGraphics.fill(listX + listW - 2, listY, listX + listW, listY + rowH - 1, 0xFF55FFFF);

        // The icon is drawn at (13,24). Both text lines start at x 32, clear of the icon, with the
        // filter text on top and the result name 10 pixels lower.
        guiGraphics.renderItem(RESULT_ICONS[row], listX + 5, listY + 4);
        guiGraphics.drawString(font, recipe.filterName(), listX + 24, listY + 4, 0xFF404040, false);
        guiGraphics.drawString(font, RESULT_NAMES[row], listX + 24, listY + 14, 0xFF606060, false);

        // Each frame is 20 by 20 and surrounds a 16 by 16 grey square. For example, the input
        // frame spans 37 to 57 and its inner square spans 39 to 55.
        guiGraphics.fill(37, 50, 57, 70, 0xFF8A4040);
        guiGraphics.fill(39, 52, 55, 68, 0xFFC6C6C6);
        guiGraphics.fill(119, 50, 139, 70, 0xFF404A8A);
        guiGraphics.fill(121, 52, 137, 68, 0xFFC6C6C6);
        // The arrow text runs between the input box, which ends at x 57, and the output box, which
        // starts at x 119.
        guiGraphics.drawString(font, "-------->", 63, 55, 0xFF888888, false);
    }
}
