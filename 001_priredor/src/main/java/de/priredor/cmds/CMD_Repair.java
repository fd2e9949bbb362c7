/*
 * Resets the damage on the item the sending player holds, gated by essentials.repair and accepted
 * only with no arguments.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Repair implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("essentials.repair")){
			if(args.length == 0){
				// Bukkit's durability counts damage taken, so 0 means undamaged. For example, a
				// pickaxe at 500 goes back to 0, and its other data stays as it was.
				p.getItemInHand().setDurability((short) 0);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
				p.sendMessage(Main.prefix + "§6Dein Item wurde repariert");
			}
			else {
				p.sendMessage(Main.prefix + "§cBitte benutze nur /repair");
			}
		}
		else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
