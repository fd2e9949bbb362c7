/*
 * Completes a pending request. The accepting player's entry is taken out of Main.tpa, and the
 * requester stored there is teleported to the acceptor; both are told and played a sound.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Tpaccept implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("essentials.tpaccept")){
				if(args.length == 0){
					
					// Removing rather than reading uses up the request, so a second /tpaccept
					// finds nothing until a new /tpa is sent.
					Player p2 = Main.tpa.remove(p);
					// The requester may have left since sending /tpa, so an offline requester is
					// treated the same as no request.
					if(p2 == null || !p2.isOnline()){
						p.sendMessage(Main.prefix + " §cDu hast keine Tpa Anfrage");
						return true;
					}
					
					p2.teleport(p.getLocation());
					
					p.sendMessage(Main.prefix + " §2Der Teleport war erfolgreich");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					
					p2.sendMessage(Main.prefix + " §2Der Teleport war erfolgreich");
					// This uses the acceptor's location, which is where p2 now stands after the
					// teleport.
					p2.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					
				}else{
					p.sendMessage(Main.prefix + " §cBitte benutze §e/tpaccept");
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
