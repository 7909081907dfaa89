/*
 * Draws the bound key name of each hotbar slot over that slot on the HUD. renderHotbarKeys runs
 * once per hotbar draw: it checks the global switches, works out each slot's screen position from
 * the GUI size, and calls renderSlotKey. renderSlotKey applies the per-slot filters, shortens the
 * key's display name through KeyNameUtil, and draws it scaled and anchored at the configured
 * position. Both read the shared ModConfig.INSTANCE on every call, so changed settings show on the
 * next frame.
 */
package org.alnorel.hotbarslots.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.alnorel.hotbarslots.config.ModConfig;

public class HotbarSlotKeyRenderer {

    private static final int HOTBAR_SLOTS = 9;
    private static final int SLOT_SIZE = 20;
    private static final int SLOT_PAD = 2;
    private static final int SLOT_INNER = 18;
    private static final int SLOT_HALF = 10;
    private static final int HOTBAR_HALF = 91;
    private static final int HOTBAR_BOTTOM = 22;
    private static final int ITEM_PAD_X = 2;
    private static final int ITEM_PAD_Y = 3;
    /**
     * Labels wider than 16 pixels are shrunk to fit; a 32-pixel label gets scale 0.5.
     */
    private static final float MAX_TEXT_WIDTH = 16.0f;

    public static void renderSlotKey(GuiGraphicsExtractor guiGraphics, Minecraft minecraft,
                                     Player player, ItemStack stack, int i, int slotLeft, int slotTop) {
        // Guards the index into keyHotbarSlots; a slot out of this range draws nothing.
        if (i < 0 || i >= HOTBAR_SLOTS) {
            return;
        }

        ModConfig config = ModConfig.INSTANCE;

        if (config.onlyWithItems() && stack.isEmpty()) {
            return;
        }

        KeyMapping keyMapping = minecraft.options.keyHotbarSlots[i];
        if (keyMapping.isUnbound()) {
            return;
        }

        String keyName = KeyNameUtil.shorten(keyMapping.getTranslatedKeyMessage().getString());

        // Undoes the item offsets added in renderHotbarKeys, giving the slot sprite's corner,
        // startX + i * 20.
        int spriteLeft = slotLeft - ITEM_PAD_X;
        int spriteTop = slotTop - ITEM_PAD_Y;

        float textWidth = minecraft.font.width(keyName);
        int fontHeight = minecraft.font.lineHeight;
        float scale = 1.0f;
        if (textWidth > MAX_TEXT_WIDTH) {
            scale = MAX_TEXT_WIDTH / textWidth;
        }

        float drawX, drawY;
        // Right and bottom anchors subtract the scaled size from the 18-pixel inner edge, so a
        // 32-pixel label at scale 0.5 starts at spriteLeft + 2; the default branch covers TOP_LEFT
        // and any other value.
        switch (config.position()) {
            case TOP_RIGHT -> {
                drawX = spriteLeft + SLOT_INNER - textWidth * scale;
                drawY = spriteTop + SLOT_PAD;
            }
            case BOTTOM_LEFT -> {
                drawX = spriteLeft + SLOT_PAD;
                drawY = spriteTop + SLOT_INNER - fontHeight * scale;
            }
            case BOTTOM_RIGHT -> {
                drawX = spriteLeft + SLOT_INNER - textWidth * scale;
                drawY = spriteTop + SLOT_INNER - fontHeight * scale;
            }
            case CENTER -> {
                drawX = spriteLeft + SLOT_HALF - (textWidth * scale) / 2.0f;
                drawY = spriteTop + SLOT_HALF - (fontHeight * scale) / 2.0f;
            }
            default -> { // TOP_LEFT
                drawX = spriteLeft + SLOT_PAD;
                drawY = spriteTop + SLOT_PAD;
            }
        }

        // Text is drawn at the origin of a translated, scaled matrix so only this label shrinks,
        // and the pop restores the pose for later HUD drawing.
        guiGraphics.pose().pushMatrix();
        guiGraphics.pose().translate(drawX, drawY);
        guiGraphics.pose().scale(scale, scale);
        guiGraphics.text(minecraft.font, keyName, 0, 0, 0xFFFFFFFF, true);
        guiGraphics.pose().popMatrix();
    }

    public static void renderHotbarKeys(GuiGraphicsExtractor guiGraphics) {
        Minecraft minecraft = Minecraft.getInstance();

        if (!ModConfig.INSTANCE.enabled()) {
            return;
        }

        if (minecraft.gui.hud.isHidden()) {
            return;
        }

        var player = minecraft.player;
        // There is no player outside a world, and this check must come before the inventory is
        // read.
        if (player == null) {
            return;
        }

        int centerX = guiGraphics.guiWidth() / 2;
        int startX = centerX - HOTBAR_HALF;
        // A 320-wide GUI gives centerX 160 and startX 69, the left edge of the 182-pixel hotbar;
        // startY sits 22 pixels above the bottom.
        int startY = guiGraphics.guiHeight() - HOTBAR_BOTTOM;

        for (int i = 0; i < HOTBAR_SLOTS; i++) {
            int slotLeft = startX + i * SLOT_SIZE + ITEM_PAD_X;
            int slotTop = startY + ITEM_PAD_Y;
            renderSlotKey(guiGraphics, minecraft, player, player.getInventory().getItem(i), i, slotLeft, slotTop);
        }
    }
}
