/*
 * Saves the sending player's position and facing as the spawn, in the file CMD_Spawn reads, gated
 * by essentials.setspawn and accepted only with no arguments.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_setspawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("essentials.setspawn")){
			if(args.length==0){
				Location loc = p.getLocation();
				// The existing file is loaded first so that keys outside spawn.* survive the save.
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(CMD_Spawn.file);
				// For example, a player at x 100.5, y 64, z -20.3 with yaw 90 in world "world"
				// stores exactly those values under the six keys.
				cfg.set("spawn.world", loc.getWorld().getName());
				cfg.set("spawn.x", loc.getX());
				cfg.set("spawn.y", loc.getY());
				cfg.set("spawn.z", loc.getZ());
				cfg.set("spawn.yaw", loc.getYaw());
				cfg.set("spawn.pitch", loc.getPitch());
				try {
					cfg.save(CMD_Spawn.file);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					p.sendMessage(Main.prefix + "§6The spawn was successfully set");
				} catch (IOException e) {
					// On a write error the trace goes to the console and the player gets no reply.
					e.printStackTrace();
				}
			}else{
				p.sendMessage(Main.prefix + "§cPlease use only /setspawn");
			}
		}else{
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
