/*
 * Checks that settings go from the Mod Menu screen to hotbarslots.json and back into INSTANCE when
 * Main starts, and that load falls back to defaults. Both tests use config/hotbarslots.json under
 * the working folder, where the stub loader puts its config folder.
 */
package org.alnorel.hotbarslots.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import org.alnorel.hotbarslots.Main;
import org.alnorel.hotbarslots.client.compat.ModMenuIntegration;
import org.alnorel.hotbarslots.config.ModConfig.RenderPosition;
import org.junit.jupiter.api.Test;

// Tests run in the build folder, so the config is written there.
class ModConfigTest {

    @Test
    void screenSavesWhatMainLoadsNextStart() {
        ModConfig.INSTANCE = new ModConfig();
        ModConfig.INSTANCE.onlyWithItems(true);
        ConfigBuilder screen = (ConfigBuilder) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        assertEquals("Hotbar Slots", screen.title.getString());
        // Entries come in the order enabled, onlyWithItems, position, each showing INSTANCE's
        // current value.
        assertEquals(List.of(true, true, RenderPosition.TOP_LEFT), screen.entries.stream().map(e -> e.value).toList());
        screen.entries.get(2).setValue("CENTER");
        screen.save();
        // Resets to defaults first, so the checks below pass only if onInitialize reads the saved
        // file back.
        ModConfig.INSTANCE = new ModConfig();
        new Main().onInitialize();
        assertTrue(ModConfig.INSTANCE.onlyWithItems());
        assertEquals(RenderPosition.CENTER, ModConfig.INSTANCE.position());
    }

    @Test
    void missingOrBrokenFileGivesDefaults() throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("hotbarslots.json");
        for (String broken : new String[] {null, "{\"enabled\": false"}) {
            Files.deleteIfExists(file);
            if (broken != null) {
                Files.writeString(file, broken);
            }
            // Set to false first, so the check shows that load replaced INSTANCE with defaults,
            // both when there is no file and when the JSON object is unclosed.
            ModConfig.INSTANCE.enabled(false);
            ModConfig.load();
            assertTrue(ModConfig.INSTANCE.enabled());
        }
    }
}
