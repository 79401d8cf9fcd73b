/*
 * Holds one display-only conversion for the conversion catalyst JEI page: the accepted input and
 * the resulting item.
 */
package com.zenrira.sgcommunityjei.jei;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record CatalystDisplayRecipe(Ingredient input, ItemStack output) {
}
