package net.minecraft.client;

// Stand-in for the game's frame timing, which the mod only passes on.
public class DeltaTracker {
}
