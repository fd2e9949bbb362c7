// Stand-in for the CraftBukkit 1.8 server, which no registry here serves: a plain host for the plugin.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/** The typed console: loads the jars in plugins/, then runs one line of standard input after another. */
public final class Main {
    private static final String VERBS = "join NAME [PING] | quit NAME | op NAME | say NAME TEXT | /COMMAND ARGS"
            + " | move NAME WORLD X Y Z | set NAME health|food|wear N | sign NAME LINE1|LINE2|LINE3|LINE4 | look NAME";

    private Main() {
    }

    /**
     * Unlike CraftBukkit's Main, which parses command-line options and starts a full server, this
     * ignores args, loads the jars in plugins/ and reads console lines until standard input ends.
     */
    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        System.setOut(out);
        CraftServer server = new CraftServer(out);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            try {
                server.loadPlugin(jar);
            } catch (Exception e) {
                out.println("[Server] Could not load " + jar + ": " + e);
            }
        }
        out.println("[Server] Done. Type: " + VERBS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                run(server, out, line.trim());
            } catch (RuntimeException e) {
                out.println("[Server] Cannot run '" + line + "': " + e + ". Type: " + VERBS);
            }
        }
        out.println("[Server] Stopping the server");
    }

    private static void run(CraftServer server, PrintStream out, String line) {
        String[] words = line.split(" ");
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            server.dispatch(server.getConsoleSender(), line.substring(1));
            return;
        } else if (words[0].equals("join")) {
            server.join(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
            return;
        } else if (words[0].equals("op")) {
            server.op(words[1]);
            return;
        }
        CraftPlayer player = server.getPlayerExact(words[1]);
        if (player == null) {
            out.println("[Server] " + words[1] + " is not online");
            return;
        }
        switch (words[0]) {
            case "quit":
                server.quit(player);
                break;
            case "say":
                server.chat(player, line.split(" ", 3)[2]);
                break;
            case "move":
                World world = server.getWorld(words[2]);
                if (world == null) {
                    out.println("[Server] No world " + words[2]);
                    return;
                }
                player.teleport(new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5])));
                break;
            case "set":
                if (words[2].equals("health")) {
                    player.setHealth(Double.parseDouble(words[3]));
                } else if (words[2].equals("food")) {
                    player.setFoodLevel(Integer.parseInt(words[3]));
                } else if (words[2].equals("wear")) {
                    player.getItemInHand().setDurability(Short.parseShort(words[3]));
                } else {
                    out.println("[Server] set takes health, food or wear");
                }
                break;
            case "sign":
                String[] placed = server.sign(player, line.split(" ", 3)[2].split("\\|", -1));
                server.show(player.getName(), "(sign) " + String.join(" | ", placed));
                break;
            case "look":
                look(server, player);
                break;
            default:
                out.println("[Server] Unknown verb. Type: " + VERBS);
        }
    }

    private static void look(CraftServer server, CraftPlayer player) {
        Location at = player.getLocation();
        server.show(player.getName(), "(look) " + at.getWorld().getName() + " " + at.getX() + " " + at.getY() + " " + at.getZ()
                + " | " + player.getGameMode() + " | health " + player.getHealth() + " | food " + player.getFoodLevel()
                + " | flying allowed " + player.getAllowFlight() + " | storm " + at.getWorld().hasStorm()
                + " | thundering " + at.getWorld().isThundering());
        List<String> items = new ArrayList<>();
        for (ItemStack item : player.getInventory().getContents()) {
            if (item != null) {
                items.add(describe(item));
            }
        }
        ItemStack helmet = player.getInventory().getHelmet();
        server.show(player.getName(), "(look) helmet " + (helmet == null ? "none" : describe(helmet))
                + " | inventory " + items + " | open " + (player.getOpenInventory() == null ? "none" : player.getOpenInventory()));
    }

    private static String describe(ItemStack item) {
        String owner = item.getItemMeta() instanceof SkullMeta ? " owner " + ((SkullMeta) item.getItemMeta()).getOwner() : "";
        return item.getType() + " x" + item.getAmount() + " durability " + item.getDurability() + owner;
    }
}
