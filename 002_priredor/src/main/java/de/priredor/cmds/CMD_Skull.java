/*
 * Gives the sending player one player head bearing the skin of the name given as the single
 * argument, gated by essentials.skull.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class CMD_Skull implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("essentials.skull")){
			if(args.length==1){
				// Damage value 3 picks the player-head variant of SKULL_ITEM, while the other
				// values give mob skulls.
				ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				SkullMeta meta = (SkullMeta) skull.getItemMeta();
				// The name is not checked against online or known players, so any text becomes the
				// owner.
				meta.setOwner(args[0]);
				skull.setItemMeta(meta);
				p.getInventory().addItem(skull);
				p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 2);
				p.sendMessage(Main.prefix + "§6You got the head of §2" + args[0]);
			}else{
				p.sendMessage(Main.prefix + "§cPlease use /skull <player>");
			}
		}else{
			p.sendMessage(Main.prefix + Main.noPermission);
		}
		return true;
	}
}
