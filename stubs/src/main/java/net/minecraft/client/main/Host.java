package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntry;

import net.fabricmc.api.ModInitializer;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Stand-in for the host: plays the Fabric loader, the game, Mod Menu and Mixin far enough to start
// the mod, open its config screen and draw one HUD frame. Arguments are described in the README.
public class Host {
    private static final JsonObject MOD = read("fabric.mod.json");
    /**
     * Reads only the first listed mixin config, where Fabric applies every config in the mixins
     * array.
     */
    private static final JsonObject MIXINS = read(MOD.getAsJsonArray("mixins").get(0).getAsString());

    public static void main(String[] args) throws Exception {
        // Runs only the main entrypoints; the Fabric loader also runs the client ones.
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }

        // The world: items in slots 1, 3, 5, 7 and 9.
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.player = new Player();
        for (int i = 0; i < 9; i += 2) {
            minecraft.player.getInventory().setItem(i, new ItemStack());
        }
        int slot = 0;
        for (String arg : args) {
            if (!arg.contains("=")) {
                minecraft.options.keyHotbarSlots[slot++].key = arg.equals("-") ? null : arg;
            }
        }

        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray("modmenu")) {
            ConfigBuilder screen = (ConfigBuilder) ((ModMenuApi) create(name)).getModConfigScreenFactory()
                    .create(new Screen());
            System.out.println(screen.title.getString());
            for (ConfigEntry<?> entry : screen.entries) {
                String label = entry.label.getString() + "=";
                for (String arg : args) {
                    if (arg.startsWith(label)) {
                        entry.setValue(arg.substring(label.length()));
                    }
                }
                System.out.println("  " + label + entry.value);
            }
            if (String.join(" ", args).contains("=")) {
                screen.save();
            }
        }

        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        drawFrame(graphics);
        for (GuiGraphicsExtractor.Text text : graphics.texts) {
            System.out.printf("%s at %.1f, %.1f, scale %.2f%n", text.text(), text.x(), text.y(), text.scale());
        }
    }

    // The HUD draws its hotbar, then the handlers that the listed mixins inject at its TAIL run.
    public static void drawFrame(GuiGraphicsExtractor graphics) throws Exception {
        DeltaTracker deltaTracker = new DeltaTracker();
        Minecraft.getInstance().gui.hud.extractItemHotbar(graphics, deltaTracker);
        for (JsonElement name : MIXINS.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(MIXINS.get("package").getAsString() + "." + name.getAsString());
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && List.of(inject.method()).contains("extractItemHotbar")
                        && inject.at()[0].value().equals("TAIL")) {
                    handler.setAccessible(true);
                    // Calls each handler on a new instance of the mixin class with a CallbackInfo
                    // that cannot cancel. Real Mixin merges handlers into the target class, so
                    // they run on the HUD object itself.
                    handler.invoke(mixin.getConstructor().newInstance(), graphics, deltaTracker,
                            new CallbackInfo(handler.getName(), false));
                }
            }
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/" + resource)))
                .getAsJsonObject();
    }
}
