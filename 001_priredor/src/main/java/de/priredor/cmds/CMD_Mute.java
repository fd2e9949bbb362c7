/*
 * Toggles whether a player's name is in a static list of muted names. Console senders may use it
 * without a permission check, while players need the mute permission.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Mute implements CommandExecutor{
	
	/**
	 * Names are stored as strings, not player objects; add happens only when the name is absent,
	 * so the list never holds it twice.
	 */
	public static ArrayList<String> not_allowed_to_chat = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// p stays null for console senders, which is why each sound below is guarded and replies
		// go through sender.
		Player p = null;
		if(sender instanceof Player){
			p = (Player) sender;
			if(!p.hasPermission("essentials.mute")){
				p.sendMessage(Main.prefix + Main.noPermission);
				return true;
			}
		}
		if(args.length == 1){
			try{
				// getPlayerExact needs the full name; if it returns null, the player.getName()
				// call throws NullPointerException, which is caught below as "not online".
				Player player = Bukkit.getPlayerExact(args[0]);
				// The same call mutes or unmutes: a listed name is removed, any other is added.
				if(not_allowed_to_chat.contains(player.getName())){
					not_allowed_to_chat.remove(player.getName());
					if(p != null) p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					sender.sendMessage(Main.prefix + "§6Du hast §4" + player.getName() + " §6unmuted");
				}else{
					not_allowed_to_chat.add(player.getName());
					if(p != null) p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					sender.sendMessage(Main.prefix + "§6Du hast §4" + player.getName() + " §6gemuted");
				}
			}catch(NullPointerException exeption){
				sender.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online oder existiert nicht");
			}
		}else{
			sender.sendMessage(Main.prefix + "§cBitte benutze /mute <player>");
		}
		return true;
	}
}
