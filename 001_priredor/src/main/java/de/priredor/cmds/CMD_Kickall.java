/*
 * Kicks every online player with a one-word reason given as the argument.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Kickall implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The permission is checked on the sender itself, so the console may also run it.
		if(sender.hasPermission("essentials.kickall")){
			if(args.length == 1){
				// The loop also reaches the sender when the sender is an online player.
				for(Player all : Bukkit.getOnlinePlayers()){
					all.kickPlayer(args[0]);
				}
				return true;
			}
			else {
				sender.sendMessage(Main.prefix + "§cBitte benutze /kickall <reason>");
			}
		}
		else {
			sender.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
