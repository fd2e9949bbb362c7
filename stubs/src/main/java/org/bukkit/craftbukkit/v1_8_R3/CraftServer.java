// Stand-in for the CraftBukkit 1.8 server, which no registry here serves: a plain host for the plugin.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Worlds, online players, one plugin's commands and its listeners. Ops hold every permission, other
 * players none, the console all. Everything a player is shown goes to the print stream as "[Name] text".
 */
public class CraftServer implements Server {
    private final PrintStream out;
    private final SimplePluginManager pluginManager;
    private final Map<String, CraftWorld> worlds = new LinkedHashMap<>();
    private final List<CraftPlayer> players = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            show("console", message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    public CraftServer(PrintStream out) {
        this.out = out;
        this.pluginManager = new SimplePluginManager(out);
        for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
            worlds.put(name, new CraftWorld(name));
        }
        Bukkit.setServer(this);
    }

    public void show(String who, String text) {
        out.println("[" + who + "] " + text);
    }

    /** Loads a plugin jar or classes folder in its own class loader, maps its commands and aliases, enables it. */
    public void loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        URL descriptionFile = loader.findResource("plugin.yml");
        if (descriptionFile == null) {
            throw new IOException(file + " holds no plugin.yml");
        }
        Map<?, ?> description;
        try (InputStream in = descriptionFile.openStream()) {
            description = new Yaml().load(in);
        }
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) declared).entrySet()) {
                PluginCommand command = new PluginCommand(entry.getKey().toString());
                commands.put(command.getName().toLowerCase(), command);
                Object aliases = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("aliases") : null;
                if (aliases instanceof String) {
                    aliases = List.of(aliases);
                }
                if (aliases instanceof List) {
                    for (Object alias : (List<?>) aliases) {
                        commands.putIfAbsent(alias.toString().toLowerCase(), command);
                    }
                }
            }
        }
        out.println("[Server] Enabling " + description.get("name") + " v" + description.get("version"));
        Plugin plugin = (Plugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
        // Only onEnable is called here; Bukkit calls the plugin's onLoad before enabling it.
        plugin.onEnable();
    }

    @Override
    public SimplePluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public CraftWorld getWorld(String name) {
        return worlds.get(name.toLowerCase());
    }

    @Override
    public List<CraftPlayer> getOnlinePlayers() {
        // Returns a fresh copy the caller may change, unlike CraftBukkit, which returns an
        // unmodifiable live view of the online players.
        return new ArrayList<>(players);
    }

    @Override
    public CraftPlayer getPlayerExact(String name) {
        for (CraftPlayer player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /** The player of that name, else the first whose name starts with it, case aside. */
    @Override
    public Player getPlayer(String name) {
        CraftPlayer exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        // The first prefix match wins in this stub, whereas CraftBukkit picks the match whose name
        // length is closest to the given name.
        for (CraftPlayer player : players) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return player;
            }
        }
        return null;
    }

    public boolean isOp(String name) {
        return ops.contains(name.toLowerCase());
    }

    public void op(String name) {
        ops.add(name.toLowerCase());
        out.println("[Server] Opped " + name);
    }

    public CraftPlayer join(String name, int ping) {
        CraftPlayer player = new CraftPlayer(this, name, ping, worlds.get("world").getSpawnLocation());
        players.add(player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
        pluginManager.callEvent(event);
        broadcast(event.getJoinMessage());
        return player;
    }

    public void quit(CraftPlayer player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
        pluginManager.callEvent(event);
        players.remove(player);
        broadcast(event.getQuitMessage());
    }

    private void broadcast(String message) {
        if (message != null) {
            for (CraftPlayer player : getOnlinePlayers()) {
                player.sendMessage(message);
            }
        }
    }

    /** What a player types: a command when it starts with "/", chat otherwise. */
    public void chat(CraftPlayer player, String text) {
        if (text.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                // The text as typed is dispatched, whereas CraftBukkit dispatches the event's
                // message, which a handler may have rewritten.
                dispatch(player, text.substring(1));
            }
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            // Prints the original text with the display name and ignores any message, format or
            // recipient change a handler made, which CraftBukkit applies.
            broadcast("<" + player.getDisplayName() + "> " + text);
        }
    }

    /** Runs a command line (without its "/") with the label as typed, lower-case. */
    public void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase();
        PluginCommand command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The executor's result is ignored, so false sends no usage message as Bukkit's
            // PluginCommand does, and no plugin.yml permission is checked first.
            command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException | Error e) {
            out.println("[Server] Unhandled exception executing command '" + label + "': " + e);
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
        }
    }

    /** A death: the player respawns at once, where PlayerRespawnEvent says, with health and food 20. */
    public void respawn(CraftPlayer player) {
        show(player.getName(), "(died)");
        PlayerRespawnEvent event = new PlayerRespawnEvent(player, worlds.get("world").getSpawnLocation());
        pluginManager.callEvent(event);
        player.teleport(event.getRespawnLocation());
        player.setHealth(20);
        player.setFoodLevel(20);
        show(player.getName(), "(respawned)");
    }

    /** The player writes a sign: the lines as placed, after SignChangeEvent. */
    public String[] sign(CraftPlayer player, String... lines) {
        String[] placed = new String[4];
        for (int i = 0; i < placed.length; i++) {
            placed[i] = i < lines.length ? lines[i] : "";
        }
        SignChangeEvent event = new SignChangeEvent(player, placed);
        pluginManager.callEvent(event);
        return event.getLines();
    }
}
