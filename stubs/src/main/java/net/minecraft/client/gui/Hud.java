package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

// Stand-in for the game's HUD, which draws no hotbar; hidden is the hide-HUD toggle.
public class Hud {
    public boolean hidden;

    public boolean isHidden() {
        return hidden;
    }

    public void extractItemHotbar(GuiGraphicsExtractor guiGraphics, DeltaTracker deltaTracker) {
    }
}
