/*
 * Stores a single spawn point in a YAML file and teleports players to it. The static file and
 * getSpawn are shared with the setspawn command, which writes the spawn keys, and with the respawn
 * listener, which reads them. getSpawn rereads the file on every call, so a spawn set a moment ago
 * is used at once.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Spawn implements CommandExecutor{
	
	/**
	 * This is a relative path, so it resolves against the server's working directory.
	 */
	public static File file = new File("plugins/Essentials", "spawn.yml");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("essentials.spawn")){
			if(args.length == 0){
				Location spawn = getSpawn();
				if(spawn != null){
					p.teleport(spawn);
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 3, 2);
					p.sendMessage(Main.prefix + "§6Du wurdest zum Spawn teleportiert");
				}
				else {
					p.sendMessage(Main.prefix + "§cEs wurde noch kein Spawn gesetzt");
				}
			}
			else {
				p.sendMessage(Main.prefix + "§cBitte benutze nur /spawn");
			}
		}
		else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
	
	public static Location getSpawn(){
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A missing file loads as an empty configuration, so a missing spawn.world key means no
		// spawn has been set yet and the method returns null.
		if(cfg.getString("spawn.world") == null){
			return null;
		}
		// Yaw and pitch are saved as numbers and read back as doubles, so they are cast to float
		// here.
		return new Location(Bukkit.getWorld(cfg.getString("spawn.world")), cfg.getDouble("spawn.x"), cfg.getDouble("spawn.y"), cfg.getDouble("spawn.z"), (float) cfg.getDouble("spawn.yaw"), (float) cfg.getDouble("spawn.pitch"));
	}
}
