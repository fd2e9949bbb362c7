/*
 * Opens the sending player's own ender chest as an inventory view, with no arguments and the
 * essentials.enderchest permission. Console senders, extra arguments and a missing permission get
 * a chat reply instead.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Enderchest implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("essentials.enderchest")){
			if(args.length==0){
				p.openInventory(p.getEnderChest());
			}else{
				p.sendMessage(Main.prefix + "§cwrong syntax");
			}
		}else{
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		// Returning true on every path keeps Bukkit from adding the plugin.yml usage text.
		return true;
	}
}
