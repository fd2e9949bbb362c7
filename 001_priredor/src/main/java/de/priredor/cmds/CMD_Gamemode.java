/*
 * Lets a player set a game mode by number, either on themselves or on a named online player. It
 * checks the sender kind, then the permission, then the argument count, then the mode digit. Every
 * path sends exactly one outcome message, and every path returns true.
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
		// Console senders are rejected first because every later step needs a Player for sounds
		// and replies.
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("essentials.gamemode")){
			// With two arguments, args[0] names the target and args[1] holds the mode, as in
			// "/gamemode Alex 1".
			if(args.length == 2){
				// Bukkit.getPlayer returns null when no online player matches, which selects the
				// offline branch below.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					// Only the four strings "0" to "3" are accepted; "survival" or "4" fall
					// through to the usage message.
					if(args[1].equalsIgnoreCase("0") || args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("2") || args[1].equalsIgnoreCase("3")){
						if(args[1].equalsIgnoreCase("0")){
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage(Main.prefix + "§6Du spielst nun im Spielmodus §3Überleben");
							// The sound is played to the sender at the sender's location, not to
							// the target.
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
							// Only the survival branch confirms the change to the sender; the
							// other modes notify just the target.
							p.sendMessage(Main.prefix + "§6Du hast den Spielmodus von §2" + target.getDisplayName() + "§6geändert");
						}
						else if(args[1].equalsIgnoreCase("1")){
							target.setGameMode(GameMode.CREATIVE);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
							target.sendMessage(Main.prefix + "§6Du spielst nun im Spielmodus §3Kreativ");
						}
						else if(args[1].equalsIgnoreCase("2")){
							target.setGameMode(GameMode.ADVENTURE);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
							target.sendMessage(Main.prefix + "§6Du spielst nun im Spielmodus §3Abenteuer");
						}
						else if(args[1].equalsIgnoreCase("3")){
							target.setGameMode(GameMode.SPECTATOR);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
							target.sendMessage(Main.prefix + "§6Du spielst nun im Spielmodus §3Zuschauer");
						}
					}
					else {
						p.sendMessage(Main.prefix + "Bitte benutze /gamemode  <Player> <0/1/2/3>");
					}
				}
				else {
					p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online oder exsistiert nicht");
				}
			} else if(args.length == 1){
				if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("3")){
					if(args[0].equalsIgnoreCase("0")){
						p.setGameMode(GameMode.SURVIVAL);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
						p.sendMessage(Main.prefix + "§6Du spielst nun im Spielmodus §3Überleben");
					}
					else if(args[0].equalsIgnoreCase("1")){
						p.setGameMode(GameMode.CREATIVE);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
						p.sendMessage(Main.prefix + "§6Du spielst nun im Spielmodus §3Kreativ");
					}
					else if(args[0].equalsIgnoreCase("2")){
						p.setGameMode(GameMode.ADVENTURE);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
						p.sendMessage(Main.prefix + "§6Du spielst nun im Spielmodus §3Abenteuer");
					}
					else if(args[0].equalsIgnoreCase("3")){
						p.setGameMode(GameMode.SPECTATOR);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
						p.sendMessage(Main.prefix + "§6DU spielst nun im Spielmodus §3Zuschauer");
					}
				}
				else {
					p.sendMessage(Main.prefix + "Bitte benutze /gamemode <0/1/2/3>");
				}
			}
			else {
				// Zero or more than two arguments end up here.
				p.sendMessage(Main.prefix + "§cfalscher Syntax");
			}
		}
		else {
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		// Returning true stops Bukkit from also printing the command's usage text, since every
		// message is already sent above.
		return true;
	}
}
