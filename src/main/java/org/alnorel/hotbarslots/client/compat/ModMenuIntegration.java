/*
 * Supplies Mod Menu with a Cloth Config screen for the three ModConfig settings. The factory
 * builds the screen anew each time it is opened, seeding each entry from the current
 * ModConfig.INSTANCE values. Saving writes edited values back through the setter references and
 * then calls ModConfig.save.
 */
package org.alnorel.hotbarslots.client.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.minecraft.network.chat.Component;

import org.alnorel.hotbarslots.config.ModConfig;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // parent is the screen to return to when this one closes.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(Component.translatable("hotbarslots.config.title"));

            ConfigCategory general = builder.getOrCreateCategory(
                    Component.translatable("hotbarslots.config.category.general"));

            var entryBuilder = builder.entryBuilder();
            ModConfig config = ModConfig.INSTANCE;

            // Each default value is what that entry's reset restores; TOP_LEFT matches the
            // renderer's default branch.
            general.addEntry(entryBuilder.startBooleanToggle(
                            Component.translatable("hotbarslots.config.enabled"), config.enabled())
                    .setDefaultValue(true)
                    .setSaveConsumer(config::enabled)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(
                            Component.translatable("hotbarslots.config.only_with_items"), config.onlyWithItems())
                    .setDefaultValue(false)
                    .setSaveConsumer(config::onlyWithItems)
                    .build());

            general.addEntry(entryBuilder.startEnumSelector(
                            Component.translatable("hotbarslots.config.position"),
                            ModConfig.RenderPosition.class,
                            config.position())
                    .setDefaultValue(ModConfig.RenderPosition.TOP_LEFT)
                    .setSaveConsumer(config::position)
                    .build());

            builder.setSavingRunnable(ModConfig::save);

            return builder.build();
        };
    }
}
