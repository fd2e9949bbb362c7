/*
 * Toggles a public static chat flag when a player holding essentials.chat runs the command with no
 * arguments, then reports the new state; extra arguments get a usage hint, and non-player senders
 * get only a console line.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Chat implements CommandExecutor {

	/**
	 * Static, so one value is shared server-wide; it starts true.
	 */
	public static boolean chat = true;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("essentials.chat")){
				if(args.length == 0){
					if(chat){
						chat = false;
						p.sendMessage(Main.prefix+ "§2the global chat is disabled");
					}else{
						chat = true;
						p.sendMessage(Main.prefix+ "§2the global chat is enabled");
					}
				}else{
					p.sendMessage(Main.prefix + "§cPlease use /chat");
				}
			}else {
				p.sendMessage(Main.prefix + Main.noPermission);
			}
		}else{
			System.out.println(Main.prefix + "§cYou must to be a player");
		}
		// Every branch returns false, which Bukkit treats as failed usage.
		return false;
	}

}
