/*
 * Runs the plugin end to end through the stub server's console loop: each test feeds console lines
 * to Server.main, captures what it prints and checks the recipes, a config switch, the first-join
 * welcome and the crafting permission.
 */
package com.Welvavan.javacode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CraftStuffClassTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Lines become standard input for main, which reads until stop or end of input, so run() with
     * no lines still enables, lists recipes and disables.
     */
    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Server.main(new String[] {plugins.getRoot().getPath()});
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void recipesFollowConfigAndGoOnDisable() throws Exception {
        String shipped = run("stop");
        // 14 pieces mean 13 " <- " separators, one per printed recipe, the stub's furnace recipe
        // included.
        assertEquals(14, shipped.split(" <- ").length);
        assertTrue(shipped.contains("8 EXP_BOTTLE <- [BBB, BTB, BBB] {B=GLASS_BOTTLE, T=ENCHANTMENT_TABLE}\n"));
        assertTrue(shipped.endsWith("\n1 recipes left\n"));

        // The folder must carry the name from plugin.yml, since load reads <name>/config.yml under
        // the plugins folder.
        Files.write(new File(plugins.newFolder("CraftableStuff"), "config.yml").toPath(), "Fire: false".getBytes());
        String switchedOff = run();
        assertEquals(13, switchedOff.split(" <- ").length);
        assertFalse(switchedOff.contains("FIRE"));
        assertTrue(switchedOff.endsWith("\n1 recipes left\n"));
    }

    @Test
    public void onlyAFirstJoinIsWelcomed() throws Exception {
        // The second join finds Ann among the senders already, so she counts as having played
        // before.
        String printed = run("join Ann", "join Ann");
        String welcome = "Ann reads: \u00A7bCraftableStuff \u00A76V 1.1.0 made by \u00A7l\u00A7cRavenhollow\n";
        assertTrue(printed.contains(welcome));
        assertEquals(printed.indexOf(welcome), printed.lastIndexOf(welcome));
    }

    @Test
    public void onlyAPermittedPlayerGetsACraftingGrid() throws Exception {
        // Words after a joining name become permissions; console is a plain sender, not a Player.
        String printed = run("join Ann", "join Bob morecraftablestuff.crafting",
                "Ann /localcrafting", "Bob /localcrafting", "console /localcrafting");
        assertTrue(printed.contains("Bob sees a crafting grid where they stand\n"));
        assertFalse(printed.contains("Ann sees"));
        assertFalse(printed.contains("console reads"));
    }
}
