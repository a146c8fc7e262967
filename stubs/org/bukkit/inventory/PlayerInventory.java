package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.bukkit.Material;

/** Stand-in for Bukkit's PlayerInventory: the stacks a player carries, the first one in hand. */
public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... stacks) { Collections.addAll(items, stacks); }
    public ItemStack getItemInHand() { return items.isEmpty() ? new ItemStack(Material.AIR, 0) : items.get(0); }
}
