/*
 * Toggles a public static on/off flag for global chat when a player holding essentials.chat runs
 * the command with no arguments, then tells the player the new state using Main.prefix.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Chat implements CommandExecutor{
	
	/**
	 * Starts true and flips on each accepted run; being static, it holds one value for the whole
	 * server until restart.
	 */
	public static boolean chat = true;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("essentials.chat")){
				if(args.length == 0){
					if(chat == true){
						chat = false;
						p.sendMessage(Main.prefix + "§2Der Globale Chat ist deaktiviert");
					}
					else if(chat == false){
						chat = true;
						p.sendMessage(Main.prefix + "§2Der Globale Chat ist aktiviert");
					}
				}
				else {
					p.sendMessage(Main.prefix + "§cBitte benutze /chat");
				}
			}
			else {
				p.sendMessage(Main.prefix + Main.noPermission);
			}
		}
		else {
			// A console sender gets no chat reply; the text goes to standard output instead.
			System.out.println(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
	}

}
