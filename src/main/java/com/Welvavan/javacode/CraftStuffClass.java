/*
 * Adds optional extra crafting and smelting recipes to a Bukkit server, lets players open a
 * crafting grid anywhere by command, and greets first-time players. On enable it registers itself
 * as the event listener and builds every recipe object. It then adds to the server only those
 * recipes whose boolean config key is true. On disable it resets the server's recipe list.
 * Commands arrive through onCommand and joins through the event handler, and neither depends on
 * the recipes.
 */
package com.Welvavan.javacode;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftStuffClass extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {

        PluginManager pm = getServer().getPluginManager();

        // The plugin is both the listener and the owning plugin, and the join handler below only
        // fires after this registration.
        pm.registerEvents(this, this);

        getLogger().info("CraftableStuff pluign enabled!");


        //DiamondBarding
        ShapedRecipe diamondbarding = new ShapedRecipe(new ItemStack(Material.DIAMOND_BARDING));
        // Two rows of three, where the space leaves one slot empty, so five diamond blocks in this
        // exact pattern make one barding; the iron and gold versions below use the same layout.
        diamondbarding.shape(new String[] { "DDD", "DD ", });
        diamondbarding.setIngredient('D', Material.DIAMOND_BLOCK);
        //DiamondBarding

        //IronBarding
        ShapedRecipe ironbarding = new ShapedRecipe(new ItemStack(Material.IRON_BARDING, 1));
        ironbarding.shape(new String[] { "III", "II ", });
        ironbarding.setIngredient('I', Material.IRON_BLOCK);
        //IronBarding

        //GoldBarding
        ShapedRecipe goldbarding = new ShapedRecipe(new ItemStack(Material.GOLD_BARDING, 1));
        goldbarding.shape(new String[] { "GGG", "GG ", });
        goldbarding.setIngredient('G', Material.GOLD_BLOCK);
        //GoldBarding

        //XPBottles
        ShapedRecipe xpbottle = new ShapedRecipe(new ItemStack(Material.EXP_BOTTLE, 8));
        // Eight glass bottles around an enchanting table yield eight experience bottles, matching
        // the stack size of 8 set above.
        xpbottle.shape(new String [] { "BBB", "BTB", "BBB", });
        xpbottle.setIngredient('B', Material.GLASS_BOTTLE);
        xpbottle.setIngredient('T', Material.ENCHANTMENT_TABLE);
        //XPBottles

        //Saddle
        ShapedRecipe saddle = new ShapedRecipe(new ItemStack(Material.SADDLE, 1));
        saddle.shape(new String [] { "LLL", "L L", "I I", });
        saddle.setIngredient('L', Material.LEATHER);
        saddle.setIngredient('I', Material.IRON_INGOT);
        //Saddle

        //Nametag
        ShapedRecipe nametag = new ShapedRecipe(new ItemStack(Material.NAME_TAG, 1));
        // A diagonal from top right to bottom left: one string above two paper.
        nametag.shape(new String[] { "  S", " P ", "P  ", });
        nametag.setIngredient('S', Material.STRING);
        nametag.setIngredient('P', Material.PAPER);
        //Nametag

        //Sulphur
        ShapedRecipe sulphur = new ShapedRecipe(new ItemStack(Material.SULPHUR, 1));
        sulphur.shape(new String [] { "CRC", "RCR", "CRC", });
        sulphur.setIngredient('C', Material.COAL);
        sulphur.setIngredient('R', Material.REDSTONE);
        //Sulphur

        //Grass
        ShapedRecipe grass = new ShapedRecipe(new ItemStack(Material.GRASS, 1));
        grass.shape(new String [] { "SSS", "SDS", "SSS", });
        grass.setIngredient('S', Material.SEEDS);
        grass.setIngredient('D', Material.DIRT);
        //Grass

        //Fire
        ShapedRecipe fire = new ShapedRecipe(new ItemStack(Material.FIRE, 1));
        fire.shape(new String [] { "BBB", "BFB", "BBB", });
        fire.setIngredient('B', Material.LAVA_BUCKET);
        fire.setIngredient('F', Material.FLINT_AND_STEEL);
        //Fire

        //Leather
        FurnaceRecipe leather = new FurnaceRecipe(new ItemStack(Material.LEATHER, 1), Material.ROTTEN_FLESH);
        //Leather

        //CommandBlock
        ShapedRecipe CommandBlock = new ShapedRecipe(new ItemStack(Material.COMMAND));
        CommandBlock.shape(new String [] { "RDR", "DND", "RDR", });
        CommandBlock.setIngredient('R', Material.REDSTONE_BLOCK);
        CommandBlock.setIngredient('D', Material.DIAMOND_BLOCK);
        CommandBlock.setIngredient('N', Material.NETHER_STAR);
        //CommandBlock

        //DragonEgg
        ShapedRecipe DragonEgg = new ShapedRecipe(new ItemStack(Material.DRAGON_EGG, 1));
        // Five obsidian form a stepped corner, with the nether star beside the middle obsidian.
        DragonEgg.shape(new String [] { "  O", " ON", "OOO"});
        DragonEgg.setIngredient('O', Material.OBSIDIAN);
        DragonEgg.setIngredient('N', Material.NETHER_STAR);
        //DragonEgg


        if(getConfig().getBoolean("DiamondBarding")) {

            // A recipe is only registered when its config key reads true, so a false key leaves
            // that item without this recipe.
            getServer().addRecipe(diamondbarding);

        }

        if(getConfig().getBoolean("IronBarding")) {

            getServer().addRecipe(ironbarding);

        }

        if(getConfig().getBoolean("GoldBarding")) {

            getServer().addRecipe(goldbarding);

        }

        if(getConfig().getBoolean("ExpBottle")) {

            getServer().addRecipe(xpbottle);

        }

        if(getConfig().getBoolean("Saddle")) {

            getServer().addRecipe(saddle);

        }

        if(getConfig().getBoolean("NameTag")) {

            getServer().addRecipe(nametag);

        }

        if(getConfig().getBoolean("Gunpowder")) {

            // The config key is Gunpowder while the recipe variable is sulphur, so renaming one
            // does not rename the other.
            getServer().addRecipe(sulphur);

        }

        if(getConfig().getBoolean("Grass")) {

            getServer().addRecipe(grass);

        }

        if(getConfig().getBoolean("Fire")) {

            getServer().addRecipe(fire);

        }

        if(getConfig().getBoolean("Leather")) {

            // This is smelting, not crafting: one rotten flesh cooked in a furnace gives one
            // leather.
            getServer().addRecipe(leather);

        }

        if(getConfig().getBoolean("CommandBlock")) {

            getServer().addRecipe(CommandBlock);

        }

        if(getConfig().getBoolean("DragonEgg")) {

            getServer().addRecipe(DragonEgg);

        }

    }

    @Override
    public void onDisable() {
        getLogger().info("CraftableStuff pluign disabled!");
        // Restores the server's default recipe list, which drops every recipe added in onEnable so
        // none stay once the plugin is off; recipes added by other plugins are cleared as well.
        this.getServer().resetRecipes();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The workbench needs a player; other senders such as the console are ignored
        if (!(sender instanceof Player)) {
            // Returning false makes Bukkit show the command's usage text to the sender.
            return false;
        }

        Player p = (Player) sender;
        Location loc = p.getLocation();

        if (p instanceof Player) {

            // Only localcrafting is handled here; any other command name falls through to the
            // false at the end.
            if (cmd.getName().equalsIgnoreCase("localcrafting")) {

                if (p.hasPermission("morecraftablestuff.crafting")) {

                    // The true flag opens the crafting grid even though no crafting table stands
                    // at the player's location.
                    p.openWorkbench(loc, true);

                }

                // True is returned with or without the permission, so a player lacking it gets
                // neither a window nor the usage text.
                return true;

            }

        }

        return false;


    }

    @EventHandler
    public void onPlayerJoinEvent (PlayerJoinEvent event) {

        // hasPlayedBefore is false only on a player's first join to this server, so the credit
        // message goes to each player once.
        if(!event.getPlayer().hasPlayedBefore()) {

            event.getPlayer().sendMessage(ChatColor.AQUA + "CraftableStuff " + ChatColor.GOLD + "V 1.1.0 made by " + ChatColor.BOLD + ChatColor.RED + "Ravenhollow");

        }

    }

}
