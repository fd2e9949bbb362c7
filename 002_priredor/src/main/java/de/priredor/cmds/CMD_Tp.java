/*
 * Teleports a player sender with essentials.tp to an online player named by the single argument.
 * It then plays a teleport sound and confirms with the target's display name.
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

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player player = (Player)sender;
		if(player.hasPermission("essentials.tp")){
			if(args.length == 1){
				String name = args[0];
				// Bukkit.getPlayer only matches online players, so an offline or unknown name gets
				// the not-online message.
				if(Bukkit.getPlayer(name) != null){
					Player target = Bukkit.getPlayer(name);
					player.teleport(target);
					// The sound plays after the teleport, so getLocation returns the destination
					// and the sound is heard there.
					player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 3,2);
					player.sendMessage(Main.prefix + "§6Successfully teleported to §2"+ target.getDisplayName());
				}else {
					player.sendMessage(Main.prefix + "§cThis player is not online or does not exist");
				}
			}else{
				player.sendMessage(Main.prefix + "§cPlease use /tp <player>");
			}
			
		}else{
			player.sendMessage(Main.prefix  + Main.noPermission);
		}
		return true;
	}

}
