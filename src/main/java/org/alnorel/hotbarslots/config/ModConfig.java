/*
 * Holds the mod's three settings in one shared INSTANCE that load replaces from hotbarslots.json
 * in the loader's config folder, using Gson, and that save writes back as JSON. Code should read
 * the settings through INSTANCE each time, because load swaps in a new object rather than changing
 * the old one.
 */
package org.alnorel.hotbarslots.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {

    public enum RenderPosition {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, CENTER
    }

    private static final Gson GSON = new Gson();

    /**
     * Public and reassigned by load and by the tests, so a reference kept from before a load goes
     * on showing the old values.
     */
    public static ModConfig INSTANCE = new ModConfig();

    private boolean enabled = true;
    private boolean onlyWithItems;
    private RenderPosition position = RenderPosition.TOP_LEFT;

    public boolean enabled() {
        return enabled;
    }

    public void enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean onlyWithItems() {
        return onlyWithItems;
    }

    public void onlyWithItems(boolean onlyWithItems) {
        this.onlyWithItems = onlyWithItems;
    }

    public RenderPosition position() {
        return position;
    }

    public void position(RenderPosition position) {
        this.position = position;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("hotbarslots.json");
    }

    public static void load() {
        // A missing, empty or unreadable file gives the defaults, so it never stops the game.
        try (Reader reader = Files.newBufferedReader(file())) {
            // Gson builds the object through the no-argument constructor, so keys missing from the
            // file keep the defaults above. An empty file parses to null and gives a new default
            // config.
            INSTANCE = Objects.requireNonNullElseGet(GSON.fromJson(reader, ModConfig.class), ModConfig::new);
        } catch (IOException | JsonParseException e) {
            INSTANCE = new ModConfig();
        }
    }

    public static void save() {
        try {
            // Makes the config folder first, so a save works even when the folder does not exist
            // yet.
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(INSTANCE));
        } catch (IOException e) {
            System.err.println("hotbarslots: could not save config: " + e);
        }
    }
}
