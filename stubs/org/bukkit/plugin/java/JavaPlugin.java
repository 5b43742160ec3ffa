// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private Logger logger;
    private FileConfiguration config;
    private Map<String, Object> description;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public Map<String, Object> getDescription() {
        return description;
    }

    public static JavaPlugin load(Server server, File pluginsFolder) throws Exception {
        Map<String, Object> description = read(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Saved keys overwrite bundled ones outright; Bukkit keeps the bundled config as defaults
        // beneath.
        Map<String, Object> values = read(JavaPlugin.class.getResourceAsStream("/config.yml"));
        File own = new File(pluginsFolder, description.get("name") + "/config.yml");
        if (own.exists()) {
            values.putAll(read(new FileInputStream(own)));
        }
        plugin.server = server;
        // Bukkit hands out a PluginLogger that prefixes the plugin name; this is a plain Logger.
        plugin.logger = Logger.getLogger((String) description.get("name"));
        plugin.config = new FileConfiguration(values);
        plugin.description = description;
        return plugin;
    }

    private static Map<String, Object> read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return new Yaml().load(stream);
        }
    }
}
