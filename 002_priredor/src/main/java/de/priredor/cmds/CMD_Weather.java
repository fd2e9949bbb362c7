/*
 * Handles /weather sun and /weather rain for the world the sending player stands in, after the
 * player and essentials.weather checks; any other argument or argument count only prints the usage
 * line.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Weather implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix+"§cYou must to be a player");
			return true;
		}
		Player p = ((Player)sender);
		if(p.hasPermission("essentials.weather")){
			if(args.length==1){
				
				if(args[0].equalsIgnoreCase("sun")){
					
					// Both flags are cleared so that neither rain nor thunder stays on.
					p.getWorld().setStorm(false);
					p.getWorld().setThundering(false);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
					p.sendMessage(Main.prefix+"§6Now the weather is sunny");
				}else if(args[0].equalsIgnoreCase("rain")){
					
					// Rain sets a storm but keeps thundering off, giving plain rain rather than a
					// thunderstorm; equalsIgnoreCase lets "RAIN" or "Rain" match as well.
					p.getWorld().setStorm(true);
					p.getWorld().setThundering(false);
					p.playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 3, 2);
					p.sendMessage(Main.prefix+"§6Now the weather is wet");
				}else{
					p.sendMessage(Main.prefix+"§cPlease use /weather <sun/rain>");
				}
			}else{
				p.sendMessage(Main.prefix+"§cPlease use /weather <sun/rain>");
			}
		}else{
			p.sendMessage(Main.prefix+Main.noPermission);
		}
		
		return true;
	}

}
