package net.minecraft.client;

import net.minecraft.network.chat.Component;

// Stand-in for the game's key binding: its key's translation key or name, null when unbound.
public class KeyMapping {
    public String key;

    public KeyMapping(String key) {
        this.key = key;
    }

    public boolean isUnbound() {
        return key == null;
    }

    public Component getTranslatedKeyMessage() {
        return Component.translatable(key);
    }
}
