/*
 * Hooks the HUD's hotbar drawing so the key labels appear with the hotbar.
 */
package org.alnorel.hotbarslots.mixin.client;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;

import org.alnorel.hotbarslots.client.HotbarSlotKeyRenderer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Hud.class)
public class InGameHudMixin {

    /**
     * TAIL runs after the method's own drawing, so the labels go over the hotbar and its items,
     * using the same graphics target.
     */
    @Inject(method = "extractItemHotbar", at = @At("TAIL"))
    private void onExtractItemHotbar(GuiGraphicsExtractor guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        HotbarSlotKeyRenderer.renderHotbarKeys(guiGraphics);
    }
}
