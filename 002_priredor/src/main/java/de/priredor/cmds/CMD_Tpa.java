/*
 * Handles /tpa: a player holding essentials.tpa who names exactly one other player gets a pending
 * request stored in the shared Main.tpa map, and both players get a message and a sound. The
 * request waits there until the target runs /tpaccept, which reads the same map.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Tpa implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("essentials.tpa")){
				if(args.length==1){
					// Bukkit.getPlayer gives null when no online player matches, so the next call
					// on p2 throws and the catch below reports the player as unknown.
					try{
						Player p2 =Bukkit.getPlayer(args[0]);
						
						// the request is stored under the target, pointing to the requesting player
						Main.tpa.put(p2, p);
						
						
						p2.sendMessage(Main.prefix+"§6"+p.getName()+" §2would like to teleport to you. §6/tpaccept §2to accept the tpa request.");
						p2.playSound(p2.getLocation(), Sound.LEVEL_UP, 3, 2);
						p.sendMessage(Main.prefix+"§6"+p2.getName()+" §2has got your tpa request");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
						
						
					
					}catch(Exception ex){
						p.sendMessage(Main.prefix+" §cThis player isn't online or doesn't exist.");
					
					}
				}else{
					p.sendMessage(Main.prefix+" §cplease use §e/tpa <player>");
				}
			
			}else{
				p.sendMessage(Main.prefix+Main.noPermission);
				
			}
		}else{
			sender.sendMessage(Main.prefix+" §cYou must to be a player");
		}
		return true;
	}

	
}
