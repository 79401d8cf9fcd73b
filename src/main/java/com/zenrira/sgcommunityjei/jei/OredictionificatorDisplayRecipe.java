/*
 * Carries one Oredictionificator display entry: input, output, shown filter text, and which result
 * row to highlight.
 */
package com.zenrira.sgcommunityjei.jei;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record OredictionificatorDisplayRecipe(Ingredient input, ItemStack output, Component filterName, int selectedRow) {
}
