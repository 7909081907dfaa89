package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

// Stand-in for the game's drawing on a 427 x 240 GUI: it keeps each text drawn, with where the pose
// put it and at what scale.
public class GuiGraphicsExtractor {
    public record Text(String text, float x, float y, float scale) {
    }

    public final List<Text> texts = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack pose() {
        return pose;
    }

    public int guiWidth() {
        return 427;
    }

    public int guiHeight() {
        return 240;
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        texts.add(new Text(text, at.x, at.y, pose.m00()));
    }
}
