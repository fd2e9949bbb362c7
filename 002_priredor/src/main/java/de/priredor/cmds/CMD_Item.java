/*
 * Gives a player sender with essentials.item one item of the material chosen by a numeric ID. It
 * plays a pickup sound and then adds the item to the inventory.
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

public class CMD_Item implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§cYou must to be a player");
			return true;
		}
		Player p = (Player)sender;
		 if(p.hasPermission("essentials.item")){
			 if(args.length == 1){
				 try{
					 // A non-numeric argument such as "abc" throws NumberFormatException, and a
					 // NullPointerException while building the stack is caught as well. Both lead
					 // to the same usage message as a wrong argument count.
					 int ID = Integer.parseInt(args[0]);
					 ItemStack item = new ItemStack(Material.getMaterial(ID));
					 p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3,2);
					 p.getInventory().addItem(item);
				 }catch(NumberFormatException | NullPointerException ex){
					 p.sendMessage(Main.prefix + "§cPlease use /item <ID>!");
				 }
			 }else{
				 p.sendMessage(Main.prefix + "§cPlease use /item <ID>!");
			 }
			 
		 }else{
			 p.sendMessage(Main.prefix + Main.noPermission);
		 }
		return true;
	}

}
