/*
 * Records a teleport request from the sender to a named online player in the shared Main.tpa
 * store, keyed by the target with the requester as the value, and notifies both players.
 * CMD_Tpaccept later removes that entry and does the teleport, so nobody is moved here.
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
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(sender instanceof Player){
			Player p = (Player)sender;
			
			if(p.hasPermission("essentials.tpa")){
				if(args.length == 1){
					
					// When no player matches args[0], p2 is null and the first call made on it
					// throws; the catch turns any exception in this block into the not-online
					// reply.
					try{
						Player p2 = Bukkit.getPlayer(args[0]);

						// The key is the player who will type /tpaccept, and the value is the
						// player who will be moved.
						Main.tpa.put(p2, p);
						
						p2.sendMessage(Main.prefix + "§6" + p.getName()+ " §2möchte sich zu dir teleportieren. §6/tpaccept §2zum akzeptieren dieser tpa Anfrage.");
                        p2.playSound(p2.getLocation(), Sound.LEVEL_UP, 3, 2);
						
						p.sendMessage(Main.prefix + "§6" + p2.getName() + " §2hat deine Tpa Anfrage bekommen");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					}catch(Exception ex){
						p.sendMessage(Main.prefix + " §cDieser Spieler ist nicht online oder existier nicht");
					}	
				}else{
					p.sendMessage(Main.prefix + " §cBitte benutze §e/tpa <player>");
				}
			}else{
				p.sendMessage(Main.prefix + Main.noPermission);
			}		
		}else{
			sender.sendMessage(Main.prefix + " §cDu musst ein Spieler sein");
		}
		
		return true;
	}
}
