/*
 * Fills the hunger bar of the sender, or of one named online player, for holders of
 * essentials.feed. Zero arguments feed the sender, one argument feeds a target, and any other
 * count gets the usage reply.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Feed implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("essentials.feed")){
			if(args.length==0){
				// 20 is a full hunger bar, and saturation is left unchanged.
				p.setFoodLevel(20);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
				p.sendMessage(Main.prefix + "§6You were fed");
			}else if(args.length==1){
				// getPlayer also accepts the start of an online name, so "ste" can match "Steve",
				// and null means no match.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					target.setFoodLevel(20);
					target.sendMessage(Main.prefix + "§6You were fed");
					// Only the sender hears the sound, while the target just gets a message.
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					p.sendMessage(Main.prefix + "§6You fed §2" + target.getDisplayName());
				}else{
					p.sendMessage(Main.prefix + "§cThis player is not online or does not exist");
				}
			}else{
				p.sendMessage(Main.prefix + "§cPlease use /feed <player>");
			}
		}else{
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
