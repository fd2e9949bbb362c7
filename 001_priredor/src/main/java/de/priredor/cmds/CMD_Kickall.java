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
		Player p = (Player) sender;
		if(p.hasPermission("essentials.kickall")){
			if(args.length == 1){
				for(Player all : Bukkit.getOnlinePlayers()){
					all.kickPlayer(args[0]);
				}
				return true;
			}
			else {
				p.sendMessage(Main.prefix + "§cBitte benutze /kickall <reason>");
			}
		}
		else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
