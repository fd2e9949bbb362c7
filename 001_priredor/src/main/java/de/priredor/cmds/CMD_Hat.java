/*
 * Swaps the item in a player's hand with the helmet slot, so whatever is held becomes the hat.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_Hat implements CommandExecutor{

	/**
	 * getItemInHand and setItemInHand are deprecated in newer Bukkit API, hence the suppression.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("essentials.hat")){
			if(args.length == 0){
				// The held item is saved before the hand is overwritten; without this copy the
				// helmet would replace it and the held item would be lost.
				ItemStack item = p.getItemInHand();
				p.setItemInHand(p.getInventory().getHelmet());
				p.getInventory().setHelmet(item);
				p.sendMessage(Main.prefix + "§6Dein Kopf wurde verändert");
			}
			else {
				p.sendMessage(Main.prefix + "§cBitte benutze nur /hat");
			}
		}
		else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
