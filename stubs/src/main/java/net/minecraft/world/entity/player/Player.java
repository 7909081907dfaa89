package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

// Stand-in for the game's player: only its hotbar, empty at first.
public class Player {
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() {
        return inventory;
    }

    public static class Inventory {
        /**
         * Holds only the hotbar's nine slots, where the game's inventory also has storage, armor
         * and offhand slots.
         */
        private final ItemStack[] items = new ItemStack[9];

        public ItemStack getItem(int slot) {
            return items[slot] == null ? ItemStack.EMPTY : items[slot];
        }

        public void setItem(int slot, ItemStack stack) {
            items[slot] = stack;
        }
    }
}
