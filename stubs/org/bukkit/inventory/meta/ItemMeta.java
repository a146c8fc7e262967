package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Set;

/** Stand-in for Bukkit's ItemMeta: the name, lore, model data and unbreakable mark of a stack. */
public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private Integer customModelData;
    private boolean unbreakable;

    public boolean hasDisplayName() { return displayName != null; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public boolean hasLore() { return lore != null; }
    public List<String> getLore() { return lore; }
    public void setLore(List<String> lore) { this.lore = lore.isEmpty() ? null : lore; }
    public boolean hasCustomModelData() { return customModelData != null; }
    public int getCustomModelData() { return customModelData; }
    public void setCustomModelData(Integer data) { customModelData = data; }
    public boolean isUnbreakable() { return unbreakable; }
    public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
    /**
     * Always empty here, while Bukkit returns the flags added to the meta; this stub has no way to
     * add any.
     */
    public Set<String> getItemFlags() { return Set.of(); }
}
