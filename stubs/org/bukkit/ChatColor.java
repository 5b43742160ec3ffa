// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Bukkit defines many more constants.
     */
    AQUA('b'), GOLD('6'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
