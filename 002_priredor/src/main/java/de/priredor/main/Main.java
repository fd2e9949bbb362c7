/*
 * Starts the plugin when the server enables it: a banner goes to the console, each command name
 * gets a new executor object, and the listeners are registered. Static fields hold state that
 * these separate objects share, such as the prefix the chat listeners prepend and the
 * teleport-request map, with one copy for the plugin's lifetime.
 */
package de.priredor.main;

import de.priredor.cmds.CMD_Chat;
import de.priredor.cmds.CMD_Enderchest;
import de.priredor.cmds.CMD_Feed;
import de.priredor.cmds.CMD_Fly;
import de.priredor.cmds.CMD_Gamemode;
import de.priredor.cmds.CMD_Getpos;
import de.priredor.cmds.CMD_Hat;
import de.priredor.cmds.CMD_Heal;
import de.priredor.cmds.CMD_Help;
import de.priredor.cmds.CMD_Invsee;
import de.priredor.cmds.CMD_Item;
import de.priredor.cmds.CMD_Kickall;
import de.priredor.cmds.CMD_Msg;
import de.priredor.cmds.CMD_Mute;
import de.priredor.cmds.CMD_Ping;
import de.priredor.cmds.CMD_Repair;
import de.priredor.cmds.CMD_Skull;
import de.priredor.cmds.CMD_Spawn;
import de.priredor.cmds.CMD_Suicide;
import de.priredor.cmds.CMD_Tp;
import de.priredor.cmds.CMD_TpAll;
import de.priredor.cmds.CMD_Tpa;
import de.priredor.cmds.CMD_Tpaccept;
import de.priredor.cmds.CMD_Tphere;
import de.priredor.cmds.CMD_Warp;
import de.priredor.cmds.CMD_Weather;
import de.priredor.cmds.CMD_Workbench;
import de.priredor.cmds.CMD_give;
import de.priredor.cmds.CMD_setspawn;
import de.priredor.listeners.L_CMDlog;
import de.priredor.listeners.L_Chat;
import de.priredor.listeners.L_Chat2;
import de.priredor.listeners.L_Join;
import de.priredor.listeners.L_Quit;
import de.priredor.listeners.L_Respawn;
import de.priredor.listeners.L_Sign;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * The § sequences are Minecraft formatting codes; §c turns the text after it light red.
	 */
	public static String noPermission = "§cYou don't have Permissions";
	/**
	 * It ends in a space, so appended message text stands apart from the tag.
	 */
	public static String prefix = "§7[§2Essentials§7] ";

	/**
	 * It is public and static so every class reaches the same map; each key holds one value, so
	 * putting a key again replaces its earlier entry.
	 */
	public static HashMap<Player, Player> tpa = new HashMap<Player, Player>();

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§3Plugin by ExampleDev");
		// Commands are bound before listeners; if either step throws, the rest of enabling does
		// not run.
		registerCMD();
		registerLISTENER();
	}

	/**
	 * Each name must be declared in the plugin's descriptor, or getCommand returns null and
	 * setExecutor throws a NullPointerException, leaving the later commands unbound.
	 */
	public void registerCMD() {
		getCommand("heal").setExecutor(new CMD_Heal());
		getCommand("feed").setExecutor(new CMD_Feed());
		getCommand("hat").setExecutor(new CMD_Hat());
		getCommand("item").setExecutor(new CMD_Item());
		getCommand("gamemode").setExecutor(new CMD_Gamemode());
		getCommand("give").setExecutor(new CMD_give());
		getCommand("suicide").setExecutor(new CMD_Suicide());
		getCommand("invsee").setExecutor(new CMD_Invsee());
		getCommand("workbench").setExecutor(new CMD_Workbench());
		getCommand("enderchest").setExecutor(new CMD_Enderchest());
		getCommand("repair").setExecutor(new CMD_Repair());
		getCommand("skull").setExecutor(new CMD_Skull());
		getCommand("getpos").setExecutor(new CMD_Getpos());
		getCommand("kickall").setExecutor(new CMD_Kickall());
		getCommand("weather").setExecutor(new CMD_Weather());
		getCommand("tp").setExecutor(new CMD_Tp());
		getCommand("spawn").setExecutor(new CMD_Spawn());
		getCommand("setspawn").setExecutor(new CMD_setspawn());
		getCommand("mute").setExecutor(new CMD_Mute());
		getCommand("msg").setExecutor(new CMD_Msg());
		getCommand("fly").setExecutor(new CMD_Fly());
		getCommand("warp").setExecutor(new CMD_Warp());
		getCommand("tpa").setExecutor(new CMD_Tpa());
		getCommand("tpaccept").setExecutor(new CMD_Tpaccept());
		getCommand("tpall").setExecutor(new CMD_TpAll());
		getCommand("ping").setExecutor(new CMD_Ping());
		getCommand("tphere").setExecutor(new CMD_Tphere());
		getCommand("chat").setExecutor(new CMD_Chat());
	}
	public void registerLISTENER() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new L_Respawn(), this);
		// CMD_Help is registered as an event listener here, not bound as a command executor.
		pm.registerEvents(new CMD_Help(), this);
		pm.registerEvents(new L_Chat(), this);
		pm.registerEvents(new L_CMDlog(), this);
		pm.registerEvents(new L_Join(), this);
		pm.registerEvents(new L_Quit(), this);
		pm.registerEvents(new L_Sign(), this);
		// Neither chat handler sets ignoreCancelled, so both run even after the other cancels; a
		// muted player typing while chat is off gets both warnings.
		pm.registerEvents(new L_Chat2(), this);
	}
}
