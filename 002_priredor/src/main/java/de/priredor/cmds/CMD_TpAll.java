/*
 * Teleports every online player to the sender's current position, gated by essentials.tpall and
 * accepted only with no arguments.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_TpAll implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("essentials.tpall")){
			if(args.length==0){
				// The sender is part of this list and is teleported onto their own spot.
				for(Player all : Bukkit.getOnlinePlayers()){
					all.teleport(p);
					// The sound plays after the teleport, so each player hears it at the
					// destination.
					all.playSound(all.getLocation(), Sound.ENDERMAN_TELEPORT, 3, 2);
				}
				p.sendMessage(Main.prefix + "§6You teleported all players to you");
			}else{
				p.sendMessage(Main.prefix + "§cPlease use only /tpall");
			}
		}else{
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
