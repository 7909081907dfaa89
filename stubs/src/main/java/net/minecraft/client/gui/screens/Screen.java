package net.minecraft.client.gui.screens;

// Stand-in for the game's screen type.
public class Screen {
}
