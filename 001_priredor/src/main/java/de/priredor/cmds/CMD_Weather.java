/*
 * Sets the weather of the world the sending player is in to clear or rain, for players with
 * essentials.weather; other worlds are not touched. Storm and thunder are set as a pair in both
 * branches, so the result does not depend on the previous weather.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Weather implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player)sender;
		
		if(p.hasPermission("essentials.weather")){
			if(args.length == 1){
				// The match ignores case, so SUN and Sun both work.
				if(args[0].equalsIgnoreCase("sun")){
					// Both flags are cleared, so a running thunderstorm ends as well as the rain.
					p.getWorld().setStorm(false);
					p.getWorld().setThundering(false);
					
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					
					p.sendMessage(Main.prefix + "§6Das Wetter ist jetzt sonnig");
					
				}else if(args[0].equalsIgnoreCase("rain")){
					p.getWorld().setStorm(true);
					// Rain is set without thunder; thundering is switched off in case a storm was
					// running.
					p.getWorld().setThundering(false);
					p.playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 3, 2);
					
					p.sendMessage(Main.prefix + "§6Das Wetter ist jetzt regnerisch");				

				}else{
					// An unknown single argument and a wrong argument count get the same usage
					// text.
					p.sendMessage(Main.prefix + "§cBitte benutze /weather <sun/rain>");
				}				
			}else{
				p.sendMessage(Main.prefix + "§cBitte benutze /weather <sun/rain>");
			}
		}else{
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
