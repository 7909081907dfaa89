package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// Stand-in for Cloth Config's builder, which is also its entry builder, its one category and the
// screen it builds.
public class ConfigBuilder extends Screen implements ConfigCategory {
    public final List<ConfigEntry<?>> entries = new ArrayList<>();
    public Component title;
    private Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(Screen parent) {
        return this;
    }

    public ConfigBuilder setTitle(Component title) {
        this.title = title;
        return this;
    }

    public ConfigCategory getOrCreateCategory(Component name) {
        return this;
    }

    @Override
    public ConfigCategory addEntry(ConfigEntry<?> entry) {
        entries.add(entry);
        return this;
    }

    public ConfigBuilder entryBuilder() {
        return this;
    }

    public ConfigEntry<Boolean> startBooleanToggle(Component label, boolean value) {
        return new ConfigEntry<>(label, value, Boolean::valueOf);
    }

    public <T extends Enum<T>> ConfigEntry<T> startEnumSelector(Component label, Class<T> type, T value) {
        return new ConfigEntry<>(label, value, text -> Enum.valueOf(type, text));
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public Screen build() {
        return this;
    }

    // As Save does: each entry's value goes to its save consumer, then the saving runnable runs.
    public void save() {
        entries.forEach(ConfigEntry::save);
        savingRunnable.run();
    }
}
