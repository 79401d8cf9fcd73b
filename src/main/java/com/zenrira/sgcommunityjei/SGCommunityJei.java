/*
 * Declares the mod entry point and the mod id that the JEI classes use for their ids.
 */
package com.zenrira.sgcommunityjei;

import net.neoforged.fml.common.Mod;

@Mod(SGCommunityJei.MODID)
public final class SGCommunityJei {
    public static final String MODID = "sgcommunity_jei";
}
