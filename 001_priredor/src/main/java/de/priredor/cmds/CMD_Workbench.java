/*
 * With no arguments, opens a crafting table window for a sending player who has the
 * essentials.workbench permission.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Workbench implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;

		if (p.hasPermission("essentials.workbench")) {

			if (args.length == 0) {

				// A null location means the player's own location, and force true opens the window
				// even though no workbench block stands there.
				p.openWorkbench(null, true);

			} else {

				p.sendMessage(Main.prefix + "§cfalscher syntax");

			}

		} else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		
		return true;
	}

}
