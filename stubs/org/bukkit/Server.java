// Stand-in for the Bukkit API and server; main is the README's console example.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<Recipe> recipes = new ArrayList<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void addRecipe(Recipe recipe) {
        recipes.add(recipe);
    }

    /**
     * Bukkit restores every default recipe here; this stub keeps only one furnace recipe.
     */
    public void resetRecipes() {
        recipes.clear();
        recipes.add(new FurnaceRecipe(new ItemStack(Material.IRON_INGOT), Material.IRON_ORE));
    }

    /**
     * Bukkit's Server has no main: this one loads the plugin, prints its recipes, then treats each
     * input line as stop, a join, or a sender's slash command.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.resetRecipes();
        JavaPlugin plugin = JavaPlugin.load(server, new File(args.length > 0 ? args[0] : "plugins"));
        plugin.onEnable();
        server.recipes.forEach(System.out::println);
        Map<?, ?> commands = (Map<?, ?>) plugin.getDescription().get("commands");
        Map<String, CommandSender> senders = new HashMap<>();
        senders.put("console", message -> System.out.println("console reads: " + message));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].equals("stop")) {
                break;
            } else if (words[0].equals("join") && words.length > 1) {
                Player player = new Player(words[1], senders.containsKey(words[1]),
                        Arrays.asList(words).subList(2, words.length));
                senders.put(words[1], player);
                server.pluginManager.callEvent(new PlayerJoinEvent(player));
            } else if (words.length > 1 && words[1].startsWith("/")) {
                String name = words[1].substring(1);
                if (commands.containsKey(name)) {
                    plugin.onCommand(senders.get(words[0]), new Command(name), name,
                            Arrays.copyOfRange(words, 2, words.length));
                } else {
                    System.out.println("Unknown command: /" + name);
                }
            }
        }
        plugin.onDisable();
        System.out.println(server.recipes.size() + " recipes left");
    }
}
