/*
 * Teleports the sending player to another online player named in the only argument. It first
 * checks that the sender is a player and holds essentials.tp, and every branch replies with a
 * prefixed message and returns true.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Tp implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player player = (Player) sender;

		if (player.hasPermission("essentials.tp")) {
			// Exactly one argument, the target's name, is accepted; any other count shows the
			// usage text.
			if (args.length == 1) {
				String name = args[0];
				// The lookup runs twice, once for the null check and once to fetch the player; a
				// name with no online match takes the else branch.
				if (Bukkit.getPlayer(name)!=null) {
					Player pl = Bukkit.getPlayer(name);
					// Teleporting to an entity moves the sender to that player's current location.
					player.teleport(pl);
					player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 3, 2);
					player.sendMessage(Main.prefix + "§6Du hast dich erfolgreich zu §2" + pl.getDisplayName()
							+ "§6teleportiert");
				} else {
					player.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online oder existiert nicht");
				}
			} else {
				player.sendMessage(Main.prefix + "§cBitte benutze /tp <player>");
			}
		} else {
			player.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
