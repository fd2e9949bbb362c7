/*
 * Shows a player the exact coordinates and world name of another online player, after checking the
 * sender kind, permission and argument count.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Getpos implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("essentials.getpos")){
			// Exactly one argument is required, the target's name.
			if(args.length == 1){
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					// The coordinates are printed as raw doubles without the prefix, so a player
					// standing at x=10.5 shows "X: 10.5".
					p.sendMessage("§3X: §a" + target.getLocation().getX());
					p.sendMessage("§3Y: §a" + target.getLocation().getY());
					p.sendMessage("§3Z: §a" + target.getLocation().getZ());
					// The world name comes from the target's current location, so it changes if
					// the target moves between worlds.
					p.sendMessage("§3World: §a" + target.getLocation().getWorld().getName());
				}
				else {
					p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online oder existiert nicht");
				}
			}
			else {
				p.sendMessage(Main.prefix + "§cBitte benutze /getpos <player>");
			}
		}
		else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
