// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Paints nothing: records each call, in order, for the start to print and tests to read.
 */
public final class GuiGraphics {
    private final List<String> calls = new ArrayList<>();

    public List<String> calls() {
        return this.calls;
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        record("fill", minX, minY, maxX, maxY, Integer.toHexString(color));
    }

    /**
     * Returns nothing here, while Minecraft's drawString returns an int.
     */
    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        record("drawString", text, x, y, Integer.toHexString(color), dropShadow);
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        record("drawCenteredString", text, x, y, Integer.toHexString(color));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        record("renderItem", stack, x, y);
    }

    private void record(String call, Object... args) {
        this.calls.add(call + Arrays.toString(args));
    }
}
