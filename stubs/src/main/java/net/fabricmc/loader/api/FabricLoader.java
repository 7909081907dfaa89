package net.fabricmc.loader.api;

import java.nio.file.Path;

// Stand-in for the Fabric loader's API: the working folder is the game folder.
public class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public Path getConfigDir() {
        return Path.of("config");
    }
}
