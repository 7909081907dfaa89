package net.minecraft.world.item;

// Stand-in for the game's item stack: EMPTY, or some item.
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();

    public boolean isEmpty() {
        return this == EMPTY;
    }
}
