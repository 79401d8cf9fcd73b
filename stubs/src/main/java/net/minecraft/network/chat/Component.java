// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class Component {
    // Translation keys to their text, filled when a language file is loaded.
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final Supplier<String> text;

    private Component(Supplier<String> text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(() -> text);
    }

    public static Component translatable(String key) {
        return new Component(() -> LANGUAGE.getOrDefault(key, key));
    }

    public String getString() {
        return this.text.get();
    }
}
