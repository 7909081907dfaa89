/*
 * Draws whole HUD frames through Host.drawFrame, which runs the mod's hotbar mixin handlers, then
 * checks each recorded label's text, position and scale against the config and key bindings. The
 * expected numbers follow from the stub GUI and font: slots are 20 px apart from 122, 218, and
 * characters are 6 px wide and 9 high.
 */
package org.alnorel.hotbarslots.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Text;
import net.minecraft.client.main.Host;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.alnorel.hotbarslots.config.ModConfig;
import org.alnorel.hotbarslots.config.ModConfig.RenderPosition;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HotbarSlotKeyRendererTest {
    private final Minecraft minecraft = Minecraft.getInstance();

    @BeforeEach
    void reset() {
        // Minecraft is one shared instance, so this undoes what the tests change: the player, and
        // the keys of the first two slots, the only ones they rebind.
        ModConfig.INSTANCE = new ModConfig();
        minecraft.player = new Player();
        minecraft.options.keyHotbarSlots[0].key = "key.keyboard.1";
        minecraft.options.keyHotbarSlots[1].key = "key.keyboard.2";
    }

    // The slots start at x 122, y 218.
    private List<Text> frame() throws Exception {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        Host.drawFrame(graphics);
        return graphics.texts;
    }

    @Test
    void drawsEachSlotsKeyInTheChosenPlace() throws Exception {
        // Indexed by ordinal in enum order. For key "1" (6 x 9 px) the inner square runs from 124
        // to 140 across and from 220 to 236 down. That gives TOP_RIGHT 140 - 6 = 134 and BOTTOM
        // 236 - 9 = 227. CENTER is 122 + (20 - 6) / 2 = 129 and 218 + (20 - 9) / 2 = 223.5.
        float[] x = {124, 134, 124, 134, 129};
        float[] y = {220, 220, 227, 227, 223.5f};
        for (RenderPosition position : RenderPosition.values()) {
            ModConfig.INSTANCE.position(position);
            List<Text> texts = frame();
            int at = position.ordinal();
            for (int i = 0; i < 9; i++) {
                assertEquals(new Text("" + (i + 1), x[at] + i * 20, y[at], 1), texts.get(i));
            }
        }
        // "LCtrl" is 30 px wide, so it shrinks to 16 px and still ends at the slot's inner corner.
        minecraft.options.keyHotbarSlots[0].key = "key.keyboard.left.control";
        ModConfig.INSTANCE.position(RenderPosition.BOTTOM_RIGHT);
        float scale = 16f / 30;
        // Traced: x is 140 - 16 = 124 and y is 236 - 4.8 = 231.2.
        assertEquals(new Text("LCtrl", 140 - 30 * scale, 236 - 9 * scale, scale), frame().get(0));
    }

    @Test
    void skipsWhatTheConfigAndGameRuleOut() throws Exception {
        minecraft.options.keyHotbarSlots[1].key = null;
        minecraft.player.getInventory().setItem(1, new ItemStack());
        minecraft.player.getInventory().setItem(2, new ItemStack());
        ModConfig.INSTANCE.onlyWithItems(true);
        // Only "3" is left: the first slot has no item, the second has an item but no key, and the
        // third has both.
        assertEquals(List.of("3"), frame().stream().map(Text::text).toList());
        ModConfig.INSTANCE.enabled(false);
        assertTrue(frame().isEmpty());
        ModConfig.INSTANCE.enabled(true);
        // Each switch is undone before the next one, so every empty frame has a single cause.
        minecraft.gui.hud.hidden = true;
        assertTrue(frame().isEmpty());
        minecraft.gui.hud.hidden = false;
        minecraft.player = null;
        assertTrue(frame().isEmpty());
    }
}
