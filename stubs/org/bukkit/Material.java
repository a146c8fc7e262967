package org.bukkit;

/** Stand-in for Bukkit's Material: air and a few item types. */
public enum Material {
    AIR, APPLE, DIAMOND_SWORD;

    public static Material getMaterial(String name) {
        try { return valueOf(name); } catch (IllegalArgumentException e) { return null; }
    }
}
