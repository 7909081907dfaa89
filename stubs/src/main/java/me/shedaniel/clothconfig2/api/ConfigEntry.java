package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

// Stand-in for a Cloth Config entry and its builder in one.
public class ConfigEntry<T> {
    public final Component label;
    public T value;
    public T defaultValue;
    private final Function<String, T> parser;
    private Consumer<T> saveConsumer;

    ConfigEntry(Component label, T value, Function<String, T> parser) {
        this.label = label;
        this.value = value;
        this.parser = parser;
    }

    public ConfigEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigEntry<T> build() {
        return this;
    }

    // Takes the value as the text of the choice a user picks.
    public void setValue(String text) {
        value = parser.apply(text);
    }

    void save() {
        saveConsumer.accept(value);
    }
}
