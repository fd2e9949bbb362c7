/*
 * Opens a named online player's inventory for the sender, gated by essentials.invsee. Exactly one
 * argument is required, and any other count gets the usage reply.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Invsee implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("essentials.invsee")){
			if(args.length==1){
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					// Bukkit's player inventory is live, so changes made in this view alter the
					// target's items. Naming yourself opens your own inventory.
					p.openInventory(target.getInventory());
					p.sendMessage(Main.prefix + "§6You are looking into the inventory of §2" + target.getDisplayName());
				}else{
					p.sendMessage(Main.prefix + "§cThis player is not online or does not exist");
				}
			}else{
				p.sendMessage(Main.prefix + "§cPlease use /invsee <player>");
			}
		}else{
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
