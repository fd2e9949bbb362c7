/*
 * Restores health for the sender or for one named online player under essentials.heal. With no
 * arguments the sender is healed, with one argument that argument is looked up as an online
 * player, and any other count gets the usage reply.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Heal implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("essentials.heal")){
			if(args.length == 0){
				// 20 is the default full health of ten hearts.
				p.setHealth(20);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
				p.sendMessage(Main.prefix + "§6Du wurdest geheilt");
			}
			else if(args.length == 1){
				// A null result covers both offline and unknown names, so both get the same error
				// reply.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					target.setHealth(20);
					target.sendMessage(Main.prefix + "§6Du wurdest geheilt");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					p.sendMessage(Main.prefix + "§6Du hast §2" + target.getDisplayName() + " §6geheilt");
				}
				else {
					p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online oder existiert nicht");
				}
			}
			else {
				p.sendMessage(Main.prefix + "§cBitte benutze /heal <player>");
			}
		}
		else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
