// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final boolean playedBefore;
    private final List<String> permissions;
    private final Location location = new Location();

    public Player(String name, boolean playedBefore, List<String> permissions) {
        this.name = name;
        this.playedBefore = playedBefore;
        this.permissions = permissions;
    }

    public Location getLocation() {
        return location;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    /**
     * Bukkit also grants permissions through op status and defaults; here only the listed names
     * count.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void openWorkbench(Location at, boolean force) {
        System.out.println(name + " sees a crafting grid " + (at == location ? "where they stand" : "elsewhere"));
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " reads: " + message);
    }
}
