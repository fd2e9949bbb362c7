/*
 * Adds one item, chosen by numeric material ID, to the inventory of a named online player, for
 * senders with essentials.give. The giver hears a pickup sound, but neither player gets a text
 * confirmation.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_give implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("essentials.give")){
			// Both the player name and the ID are required; any other count shows the usage text.
			if(args.length == 2) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					try {
						// Non-numeric input such as abc throws NumberFormatException, which the
						// catch below reports as a usage error.
						int ID = Integer.parseInt(args[1]);
						// getMaterial gives null for an ID with no material, and the
						// NullPointerException in the catch covers that path; the stack holds a
						// single item.
						ItemStack item = new ItemStack(Material.getMaterial(ID));
						target.getInventory().addItem(item);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 2);
					}catch(NumberFormatException | NullPointerException ex) {
						p.sendMessage(Main.prefix + "§cBitte benutze /give <player> <ID>!");
					}
				}else {
					p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online oder existiert nicht");
				}
			} else {
				p.sendMessage(Main.prefix + "§cBitte benutze /give <player> <ID>!");
			}
			
		}else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
