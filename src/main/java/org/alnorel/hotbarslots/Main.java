/*
 * Loads the stored configuration through ModConfig when the mod is initialized.
 */
package org.alnorel.hotbarslots;

import net.fabricmc.api.ModInitializer;

import org.alnorel.hotbarslots.config.ModConfig;

public class Main implements ModInitializer {
    @Override
    public void onInitialize() {
        ModConfig.load();
    }
}
