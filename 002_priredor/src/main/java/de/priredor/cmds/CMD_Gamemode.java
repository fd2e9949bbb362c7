/*
 * Changes game modes for a player sender who holds essentials.gamemode. With one argument it sets
 * the sender's own mode. With two arguments it finds an online player by the first argument and
 * sets that player's mode from the second. The digits 0 to 3 map to survival, creative, adventure
 * and spectator, and any other value gets a usage hint. Every path returns true, so Bukkit never
 * prints its own usage text.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Gamemode implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders are stopped here because the rest of the method casts the sender to
		// Player and plays sounds at its location.
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("essentials.gamemode")){
			// /gamemode <Player> <0/1/2/3>
			if(args.length == 2){
				// Bukkit.getPlayer only matches online players, so an offline or unknown name
				// yields null and leads to the not-online message.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					// Checking all four digits first lets a single else-branch send the usage
					// hint. On digit strings, equalsIgnoreCase behaves like plain equals.
					if(args[1].equalsIgnoreCase("0") || args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("2") || args[1].equalsIgnoreCase("3")){
						// Only this survival branch also tells the sender whose mode changed; the
						// other three branches message the target alone.
						if(args[1].equalsIgnoreCase("0")){
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage(Main.prefix + "§6You're now playing in Gamemode §3Survival");
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f,2f);
							p.sendMessage(Main.prefix + "§6You changed the gamemode of §2" + target.getDisplayName());
							
						}else if(args[1].equalsIgnoreCase("1")){
							target.setGameMode(GameMode.CREATIVE);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f,2f);
							target.sendMessage(Main.prefix + "§6You're now playing in Gamemode §3Creative");
							
						}else if(args[1].equalsIgnoreCase("2")){
							target.setGameMode(GameMode.ADVENTURE);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f,2f);
							target.sendMessage(Main.prefix + "§6You're now playing in Gamemode §3Adventure");

						}else if(args[1].equalsIgnoreCase("3")){
							target.setGameMode(GameMode.SPECTATOR);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f,2f);
							target.sendMessage(Main.prefix + "§6You're now playing in Gamemode §3Spectator");

						}
					}else {
						p.sendMessage(Main.prefix + "Please use /gamemode  <Player> <0/1/2/3>");
						
					}
				}else {
					p.sendMessage(Main.prefix + "§cThis player is not online or does not exist");
				}
			}else if(args.length == 1){
				// The digit check works as in the two-argument form but applies to the sender's
				// own mode.
				if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("3")){
					if(args[0].equalsIgnoreCase("0")){
						p.setGameMode(GameMode.SURVIVAL);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f,2f);
						p.sendMessage(Main.prefix + "§6You're now playing in Gamemode §3Survival");
						
					}else if(args[0].equalsIgnoreCase("1")){
						p.setGameMode(GameMode.CREATIVE);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f,2f);
						p.sendMessage(Main.prefix + "§6You're now playing in Gamemode §3Creative");
						
					}else if(args[0].equalsIgnoreCase("2")){
						p.setGameMode(GameMode.ADVENTURE);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f,2f);
						p.sendMessage(Main.prefix + "§6You're now playing in Gamemode §3Adventure");

					}else if(args[0].equalsIgnoreCase("3")){
						p.setGameMode(GameMode.SPECTATOR);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3f,2f);
						p.sendMessage(Main.prefix + "§6You're now playing in Gamemode §3Spectator");

					}
				}else {
					p.sendMessage(Main.prefix + "Please use /gamemode <0/1/2/3>");
					
				}
				
				
			}else {
				p.sendMessage(Main.prefix + "§cwrong syntax");
			}
			
		}else{
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}

}
