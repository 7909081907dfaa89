package net.minecraft.client;

import java.util.stream.IntStream;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Hud;
import net.minecraft.world.entity.player.Player;

// Stand-in for the game's client. The player is null until a world is joined.
public class Minecraft {
    /**
     * Built when this class loads, unlike the game's client, which is created at startup.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public Player player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public static class Options {
        public final KeyMapping[] keyHotbarSlots = IntStream.rangeClosed(1, 9)
                .mapToObj(i -> new KeyMapping("key.keyboard." + i)).toArray(KeyMapping[]::new);
    }

    public static class Gui {
        public final Hud hud = new Hud();
    }
}
