/*
 * Checks what an edition of the plugin must do when commands are typed. Before every test, start
 * deletes the plugin's data folder, builds a CraftServer that prints into the in-memory buffer
 * out, and loads the edition's compiled classes from under the editions.dir system property. It
 * then makes Steve an operator and joins Steve (ping 42) and Alex (ping 0). Tests act through type
 * or console, which clear the buffer first so each returns only what that one input printed. They
 * then check player state, files under plugins/Essentials or the printed lines, which are expected
 * as "[Steve] ..." per receiver. Subclasses choose the edition folder and the two texts that
 * differ between editions.
 */
package de.priredor.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Every job of an edition, typed by players on a fresh stand-in server that loads the edition's classes. */
abstract class EssentialsTest {
    /**
     * Deleted at the start of every test, so a warps.yml or spawn.yml written by one test can
     * never satisfy another.
     */
    private static final File DATA = new File("plugins/Essentials");

    /**
     * Shared by the server's PrintStream and by type, console and printed; every reset drops what
     * came before, so only enable and the join and quit tests see what start printed or choose
     * their own reset point.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Built anew in start for each test: steve is an operator, alex is not, and the permission
     * tests rely on that split.
     */
    CraftServer server;
    CraftPlayer steve;
    CraftPlayer alex;

    /** The edition's folder, such as 001_priredor. */
    abstract String edition();

    /**
     * The refusal text expected right after the plugin's coloured prefix when a non-operator runs
     * an operator command.
     */
    abstract String noPermission();

    /**
     * Only a fragment of the edition's player-not-found message; unknownPlayers checks just that
     * it appears.
     */
    abstract String notOnline();

    @BeforeEach
    void start() throws Exception {
        if (DATA.exists()) {
            // Paths are sorted in reverse so files and subfolders are deleted before the folders
            // holding them; File.delete on a non-empty folder returns false and would leave old
            // data behind.
            try (Stream<java.nio.file.Path> files = Files.walk(DATA.toPath())) {
                files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        // Recreates plugins/, the parent of the data folder, which the deletion above may have
        // removed with it.
        DATA.getParentFile().mkdirs();
        server = new CraftServer(new PrintStream(out, true, StandardCharsets.UTF_8));
        // With editions.dir unset, System.getProperty gives null and File then resolves the
        // edition path against the working directory alone.
        server.loadPlugin(new File(System.getProperty("editions.dir"), edition() + "/target/classes"));
        server.op("Steve");
        // The ping 42 given here is what the ping test expects back as "42ms".
        steve = server.join("Steve", 42);
        alex = server.join("Alex", 0);
    }

    /** What the player types; gives back the lines printed meanwhile. */
    String type(CraftPlayer player, String text) {
        // Cleared first so the result holds only this input's output; commands are passed with a
        // leading slash, chat without one.
        out.reset();
        server.chat(player, text);
        return printed();
    }

    /** What the console types; gives back the lines printed meanwhile. */
    String console(String commandLine) {
        out.reset();
        // Console command lines carry no slash, unlike type, as in "kickall bye" or "mute Alex".
        server.dispatch(server.getConsoleSender(), commandLine);
        return printed();
    }

    String printed() {
        return out.toString(StandardCharsets.UTF_8);
    }

    void move(CraftPlayer player, double x, double y, double z) {
        // Always into the world named world; with Java's double formatting, a move to 10, 70, -5
        // later reads back as "world 10.0 70.0 -5.0" through position.
        player.teleport(new Location(server.getWorld("world"), x, y, z));
    }

    static String position(CraftPlayer player) {
        Location at = player.getLocation();
        return at.getWorld().getName() + " " + at.getX() + " " + at.getY() + " " + at.getZ();
    }

    /**
     * Lists non-null slots in slot order as TYPE:durability, so an empty inventory gives [] and
     * gaps between items vanish; the helmet is kept apart from the contents and never appears
     * here.
     */
    static List<String> items(CraftPlayer player) {
        List<String> items = new ArrayList<>();
        for (ItemStack item : player.getInventory().getContents()) {
            if (item != null) {
                items.add(item.getType() + ":" + item.getDurability());
            }
        }
        return items;
    }

    @Test
    void enable() {
        // No reset has happened yet, so the buffer still holds what loading and enabling printed
        // during start.
        assertTrue(printed().contains("[Server] Enabling Essentials"));
        assertTrue(printed().contains("[console] §7[§2Essentials§7] §3Plugin "));
    }

    @Test
    void helpPage() {
        String seen = type(steve, "/essentials");
        assertTrue(seen.contains("[Steve] §2/heal <player>") && seen.contains("[Steve] §2/tphere "), seen);
        assertFalse(seen.contains("Unknown command"), seen);
    }

    @Test
    void heal() {
        steve.setHealth(7);
        alex.setHealth(3);
        type(steve, "/heal");
        assertEquals(20, steve.getHealth());
        assertEquals(3, alex.getHealth());
        assertTrue(type(steve, "/heal Alex").contains("Alex"));
        assertEquals(20, alex.getHealth());
    }

    @Test
    void feed() {
        steve.setFoodLevel(5);
        alex.setFoodLevel(2);
        type(steve, "/feed");
        assertEquals(20, steve.getFoodLevel());
        assertEquals(2, alex.getFoodLevel());
        // Lower-case alex must still find Alex, so editions have to match player names without
        // regard to case.
        type(steve, "/feed alex");
        assertEquals(20, alex.getFoodLevel());
    }

    @Test
    void hat() {
        type(steve, "/item 1");
        type(steve, "/hat");
        type(steve, "/item 20");
        type(steve, "/hat");
        assertEquals("GLASS", steve.getInventory().getHelmet().getType().name());
        assertEquals(List.of("STONE:0"), items(steve));
    }

    @Test
    void item() {
        type(steve, "/item 1");
        type(steve, "/i 276");
        assertEquals(List.of("STONE:0", "DIAMOND_SWORD:0"), items(steve));
    }

    @Test
    void gamemode() {
        type(steve, "/gamemode 1");
        assertEquals(GameMode.CREATIVE, steve.getGameMode());
        type(steve, "/gm Alex 3");
        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
        assertEquals(GameMode.CREATIVE, steve.getGameMode());
    }

    @Test
    void give() {
        type(steve, "/give Alex 264");
        assertEquals(List.of("DIAMOND:0"), items(alex));
        assertEquals(List.of(), items(steve));
    }

    @Test
    void suicide() {
        move(steve, 100, 70, 100);
        String seen = type(steve, "/suicide");
        assertTrue(seen.contains("[Steve] (died)"), seen);
        assertEquals("world 0.0 64.0 0.0", position(steve));
        assertEquals(20, steve.getHealth());
    }

    @Test
    void invsee() {
        type(steve, "/invsee Alex");
        assertSame(alex.getInventory(), steve.getOpenInventory());
    }

    @Test
    void workbench() {
        type(steve, "/craft");
        assertEquals("WORKBENCH of Steve", String.valueOf(steve.getOpenInventory()));
    }

    @Test
    void enderchest() {
        type(steve, "/ec");
        assertSame(steve.getEnderChest(), steve.getOpenInventory());
    }

    @Test
    void repair() {
        type(steve, "/i 276");
        steve.getItemInHand().setDurability((short) 100);
        type(steve, "/repair");
        assertEquals(List.of("DIAMOND_SWORD:0"), items(steve));
    }

    @Test
    void skull() {
        type(steve, "/head Notch");
        ItemStack skull = steve.getInventory().getContents()[0];
        assertEquals("SKULL_ITEM:3", skull.getType() + ":" + skull.getDurability());
        assertEquals("Notch", ((SkullMeta) skull.getItemMeta()).getOwner());
    }

    @Test
    void getpos() {
        move(alex, 10, 70, -5);
        String seen = type(steve, "/getposition Alex");
        assertTrue(seen.contains("[Steve] §3X: §a10.0") && seen.contains("§3Y: §a70.0") && seen.contains("§3Z: §a-5.0"), seen);
        assertTrue(seen.contains("§3World: §aworld\n"), seen);
    }

    @Test
    void kickall() {
        String seen = type(steve, "/kickall bye");
        assertTrue(seen.contains("[Alex] (kicked: bye)") && seen.contains("[Steve] (kicked: bye)"), seen);
        assertTrue(server.getOnlinePlayers().isEmpty());
        server.join("Bob", 0);
        console("kickall bye");
        assertTrue(server.getOnlinePlayers().isEmpty());
    }

    @Test
    void weather() {
        type(steve, "/weather rain");
        assertTrue(steve.getWorld().hasStorm());
        type(steve, "/weather sun");
        assertFalse(steve.getWorld().hasStorm());
    }

    @Test
    void tp() {
        move(alex, 10, 70, -5);
        type(steve, "/tp Alex");
        assertEquals("world 10.0 70.0 -5.0", position(steve));
    }

    @Test
    void tphere() {
        move(steve, 10, 70, -5);
        type(steve, "/tphere Alex");
        assertEquals("world 10.0 70.0 -5.0", position(alex));
    }

    @Test
    void tpall() {
        CraftPlayer bob = server.join("Bob", 0);
        move(steve, 10, 70, -5);
        type(steve, "/tpall");
        assertEquals("world 10.0 70.0 -5.0", position(alex));
        assertEquals("world 10.0 70.0 -5.0", position(bob));
    }

    @Test
    void setspawnAndSpawn() {
        move(steve, 10, 70, -5);
        type(steve, "/setspawn");
        assertTrue(new File(DATA, "spawn.yml").isFile());
        move(steve, 100, 1, 100);
        type(steve, "/spawn");
        assertEquals("world 10.0 70.0 -5.0", position(steve));
    }

    @Test
    void respawnAtSpawn() {
        move(steve, 10, 70, -5);
        type(steve, "/setspawn");
        alex.setHealth(0);
        assertEquals("world 10.0 70.0 -5.0", position(alex));
    }

    @Test
    void mute() {
        type(steve, "/mute Alex");
        assertFalse(type(alex, "hi").contains("<Alex> hi"));
        type(steve, "/mute Alex");
        assertTrue(type(alex, "hi").contains("[Steve] <Alex> hi"));
        assertTrue(console("mute Alex").contains("[console] §7[§2Essentials§7] §6"));
        assertFalse(type(alex, "hi").contains("<Alex> hi"));
    }

    @Test
    void msg() {
        String seen = type(steve, "/msg Alex see you later");
        assertTrue(seen.contains("[Alex] §cSteve§r-> ") && seen.contains("see you later"), seen);
    }

    @Test
    void fly() {
        type(steve, "/fly");
        assertTrue(steve.getAllowFlight());
        type(steve, "/fly");
        assertFalse(steve.getAllowFlight());
    }

    @Test
    void setwarpAndWarp() {
        move(steve, 10, 70, -5);
        type(steve, "/setwarp Home");
        move(steve, 100, 1, 100);
        type(steve, "/warp home");
        assertEquals("world 10.0 70.0 -5.0", position(steve));
    }

    @Test
    void warps() {
        type(steve, "/setwarp a");
        type(steve, "/setwarp b");
        assertTrue(type(steve, "/warps").contains("[Steve] warps: a b "));
    }

    @Test
    void warpsWithNoWarpsSetIsAnEmptyList() {
        assertTrue(type(steve, "/warps").contains("[Steve] warps: \n"));
        assertTrue(console("warps").contains("[console] warps: \n"));
    }

    @Test
    void delwarp() throws IOException {
        type(steve, "/setwarp a");
        type(steve, "/setwarp b");
        type(steve, "/delwarp a");
        assertTrue(type(steve, "/warps").contains("[Steve] warps: b "));
        assertFalse(Files.readString(new File(DATA, "warps.yml").toPath()).contains("a:"));
    }

    @Test
    void tpaAndTpaccept() {
        server.op("Alex");
        move(alex, 10, 70, -5);
        assertTrue(type(steve, "/tpa Alex").contains("[Alex] §7[§2Essentials§7] §6Steve "));
        type(alex, "/tpaccept");
        assertEquals("world 10.0 70.0 -5.0", position(steve));
    }

    @Test
    void tpacceptWithNoRequestOrItsSenderGone() {
        server.op("Alex");
        assertTrue(type(alex, "/tpaccept").contains("[Alex] §7[§2Essentials§7]  §c"));
        type(steve, "/tpa Alex");
        server.quit(steve);
        assertTrue(type(alex, "/tpaccept").contains("[Alex] §7[§2Essentials§7]  §c"));
    }

    @Test
    void ping() {
        assertTrue(type(steve, "/ping").contains("42ms"));
    }

    @Test
    void chatOffAndOn() {
        assertTrue(type(alex, "hi").contains("[Steve] <Alex> hi"));
        type(steve, "/chat");
        assertFalse(type(alex, "hi").contains("<Alex> hi"));
        type(steve, "/chat");
        assertTrue(type(alex, "hi").contains("[Steve] <Alex> hi"));
    }

    @Test
    void joinMessage() {
        // Reset before the join so only the join's lines count; the message is expected on Steve's
        // line.
        out.reset();
        server.join("Bob", 0);
        assertTrue(printed().contains("[Steve] §7[§2+§7] §2Bob"), printed());
    }

    @Test
    void quitMessage() {
        out.reset();
        server.quit(alex);
        assertTrue(printed().contains("[Steve] §7[§4-§7] §4Alex"), printed());
    }

    @Test
    void signColours() {
        // server.sign fills four lines from three given, the fourth empty; & codes must become §
        // codes and text without them stays as it is.
        String[] placed = server.sign(steve, "&4Red", "&lbold &rplain", "no code");
        assertEquals(List.of("§4Red", "§lbold §rplain", "no code", ""), List.of(placed));
    }

    @Test
    void commandLog() throws IOException {
        type(alex, "/heal Steve");
        List<String> log = Files.readAllLines(new File(DATA, "CommandLogs/Alex.yml").toPath());
        assertEquals(1, log.size());
        assertTrue(log.get(0).endsWith(" > /heal Steve"), log.get(0));
    }

    @Test
    void playersWhoAreNotOpAreRefused() {
        alex.setHealth(5);
        for (String command : new String[] {"/heal", "/feed", "/invsee Steve", "/ec", "/repair", "/skull Steve", "/setspawn",
                "/spawn", "/fly", "/tpall", "/ping", "/chat", "/essentials", "/warp a"}) {
            assertTrue(type(alex, command).contains("[Alex] §7[§2Essentials§7] " + noPermission()), command);
        }
        assertEquals(5, alex.getHealth());
        assertFalse(alex.getAllowFlight());
        assertNull(alex.getOpenInventory());
        assertEquals(List.of(), items(alex));
        assertFalse(new File(DATA, "spawn.yml").exists());
    }

    @Test
    void playerCommandsTellTheConsoleToBeAPlayer() {
        for (String command : new String[] {"heal Alex", "feed Alex", "hat", "item 1", "gm Alex 1", "give Alex 1", "suicide",
                "invsee Alex", "craft", "ec", "repair", "skull Alex", "getpos Alex", "weather sun", "tp Alex", "spawn", "setspawn",
                "msg Alex hi", "fly", "tpall", "ping", "tphere Alex"}) {
            assertTrue(console(command).contains("[console] §7[§2Essentials§7] §c"), command);
        }
    }

    @Test
    void unknownPlayers() {
        steve.setHealth(5);
        for (String command : new String[] {"/heal Nobody", "/feed Nobody", "/invsee Nobody", "/give Nobody 1", "/gm Nobody 1",
                "/tp Nobody", "/getpos Nobody", "/mute Nobody", "/msg Nobody hi", "/tpa Nobody"}) {
            assertTrue(type(steve, command).contains(notOnline()), command);
        }
        assertEquals(5, steve.getHealth());
        assertNull(steve.getOpenInventory());
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
    }

    @Test
    void wrongNumberOfArguments() {
        steve.setHealth(5);
        for (String command : new String[] {"/heal a b", "/feed a b", "/invsee", "/skull", "/item", "/give Alex", "/getpos",
                "/mute", "/msg Alex", "/warp", "/setwarp", "/tpa", "/weather"}) {
            String usage = command.split(" ")[0] + " <";
            assertTrue(type(steve, command).contains(usage), command);
        }
        for (String command : new String[] {"/ec x", "/repair x", "/fly x", "/tpall x", "/ping x", "/spawn x", "/setspawn x", "/hat x"}) {
            assertTrue(type(steve, command).contains("[Steve] §7[§2Essentials§7] §c"), command);
        }
        assertEquals(5, steve.getHealth());
        assertNull(steve.getOpenInventory());
        assertFalse(steve.getAllowFlight());
        assertEquals(List.of(), items(steve));
        assertFalse(new File(DATA, "spawn.yml").exists());
    }

    @Test
    void unknownWarpLeavesThePlayerWhereHeIs() {
        move(steve, 10, 70, -5);
        assertTrue(type(steve, "/warp nowhere").contains("§cnowhere"));
        assertEquals("world 10.0 70.0 -5.0", position(steve));
    }

    @Test
    void unknownGameModeKeepsTheMode() {
        assertTrue(type(steve, "/gm 9").contains("<0/1/2/3>"));
        assertTrue(type(steve, "/gm Alex 9").contains("<Player> <0/1/2/3>"));
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
    }

    @Test
    void spawnWithNoSpawnSetStaysPut() {
        move(steve, 10, 70, -5);
        assertTrue(type(steve, "/spawn").contains("[Steve] §7[§2Essentials§7] §c"));
        assertEquals("world 10.0 70.0 -5.0", position(steve));
        alex.setHealth(0);
        assertEquals("world 0.0 64.0 0.0", position(alex));
    }
}
