/*
 * Sends a private message from one player to another online player, echoing it to both with a
 * sound.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Msg implements CommandExecutor{
	
	/**
	 * The text is built in this instance field across the loop and reset to empty after sending,
	 * so every call starts from "".
	 */
	String message = "";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("essentials.msg")){
			if(args.length >= 2){
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					// Words from index 1 onward are joined, each followed by a space, so
					// ["Bob","hi","there"] gives "hi there ".
					for(int i = 1; i < args.length; i++){
						message = message + args[i] + " ";
					}
					p.sendMessage("§cich §r-> §a" + target.getName() + "§8> " + message);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					target.sendMessage("§c" + p.getName() + "§r-> §cich §8>" + message);
					target.playSound(target.getLocation(), Sound.LEVEL_UP, 3, 2);
					message = "";
					return true;
				}
				else {
					p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online oder existiert nicht");
				}
			}
			else {
				p.sendMessage(Main.prefix + "§cBitte benutze /msg <player> <message>");
			}
		}
		// A sender without permission reaches here with no reply at all.
		return true;
	}
}
