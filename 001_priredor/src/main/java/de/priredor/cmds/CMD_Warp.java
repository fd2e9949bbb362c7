/*
 * One executor serves four command labels and picks the branch by the alias typed: warp teleports
 * to a saved point, setwarp stores the sender's location, delwarp removes a point and warps lists
 * the names. Points live under warps.<name> in a YAML file that is loaded into cfg once, when the
 * executor is created. setwarp and delwarp change that in-memory copy and then write it back, so
 * warp sees new entries at once without reloading. Names are lowercased on every path, which makes
 * them case-insensitive.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class CMD_Warp implements CommandExecutor {
	
	/**
	 * The path is relative to the server's working directory.
	 */
	private File file = new File("plugins/Essentials", "warps.yml");
	/**
	 * Loaded once when the object is built; if the file does not exist yet, the configuration
	 * starts empty.
	 */
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
    	
    	Player player = null;
    	
    	// player stays null for a non-player sender; warp and setwarp reject that, while delwarp
    	// and warps only check the permission on cs.
    	if(cs instanceof Player) player = (Player) cs;
    	
    	if(label.equalsIgnoreCase("warp")){
    		if(player != null){
    			if(player.hasPermission("essentials.warp")){
    				if(args.length == 1){
	    				// The trailing dot lets the field names be appended directly, e.g. the
	    				// argument Spawn gives warps.spawn.world, warps.spawn.x and so on.
	    				String str = "warps." + args[0].toLowerCase() + ".";
	    				try{	    					
		    				World w = Bukkit.getWorld(cfg.getString(str + "world"));
		    				if(w != null){
		    				double x = cfg.getDouble(str + "x");
		    				double y = cfg.getDouble(str + "y");
		    				double z = cfg.getDouble(str + "z");
		    				// setwarp stores yaw and pitch as floats; they are read back as
		    				// doubles and cast to float for the Location constructor.
		    				double yaw = cfg.getDouble(str + "yaw");
		    				double pitch = cfg.getDouble(str + "pitch");
		    				Location loc = new Location(w, x, y, z, (float)yaw, (float)pitch);
	    					
		    				player.teleport(loc);

		    				player.sendMessage(Main.prefix + "§2Du hast dich zum Warp §6" + args[0].toLowerCase() + "§2teleportiert");
	                        player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 3, 2);
	                        
		    				return false;
		    				}else{
		    					player.sendMessage(Main.prefix + "§cDiese Welt existiert nicht");
		    					return true;
		    				}

	    				}catch(NullPointerException exc){
	    					// unknown warp: no world entry stored for this name
	    					cs.sendMessage(Main.prefix + "§7Der warp: §c" + args[0].toLowerCase() + " §7existiert nicht");
	    				}
	    			}else{
	    				player.sendMessage(Main.prefix + "§cBitte benutze /warp <warpname>");
	    			}
    				
    			}else{
    				player.sendMessage(Main.prefix + Main.noPermission);
    			}	
    		}else{
    			cs.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
    		}
    		
    	}else if(label.equalsIgnoreCase("setwarp")){
    		if(player != null){
    			if(player.hasPermission("essentials.setwarp")){
    				if(args.length == 1){
    					Location loc = player.getLocation();
    					String str = "warps." + args[0].toLowerCase() + ".";
    					// Only the world name is stored, and warp resolves it with
    					// Bukkit.getWorld, so a world that is not loaded makes warp report that
    					// the world does not exist.
    					cfg.set(str + "world", loc.getWorld().getName());
    					cfg.set(str + "x", loc.getX());
    					cfg.set(str + "y", loc.getY());
    					cfg.set(str + "z", loc.getZ());
    					cfg.set(str + "yaw", loc.getYaw());
    					cfg.set(str + "pitch", loc.getPitch());	
    					try {
							cfg.save(file);
							cs.sendMessage(Main.prefix + "§2Der Warp: §e" + args[0].toLowerCase() + " §2ist erfolgreich gesetzt worden");
						} catch (IOException e) {
							e.printStackTrace();
						}		
    				}else{
        				player.sendMessage(Main.prefix + "§cBitte benutze /setwarp <warpname>");
        			}
    				
    			}else{
    				player.sendMessage(Main.prefix + Main.noPermission);
    			}    			
    		}else{
    			cs.sendMessage(Main.prefix + "§cDu musst ein Spieler sein!");
    		}
    		
    	}else if(label.equalsIgnoreCase("delwarp")){
    		if(cs.hasPermission("essentials.delwarp")){
    			if(args.length == 1){
    	    		// Setting the node to null removes the whole warps.<name> section, including
    	    		// its world and coordinate fields, before the file is saved.
    	    		cfg.set("warps." + args[0].toLowerCase(), null);
    	    		try {
    					cfg.save(file);
    					cs.sendMessage(Main.prefix + "§2Der Warp: §e" + args[0].toLowerCase() + " §2wurde erfolgreich gelöscht");
    				} catch (IOException e) {
    					e.printStackTrace();
    				}
    			}else{
    				cs.sendMessage(Main.prefix + "§cBitte benutze /delwarp <warpname>");
    			}
    			
    		}else{
    			cs.sendMessage(Main.prefix + Main.noPermission);
    		}
    		
    	}else if(label.equalsIgnoreCase("warps")){
    		if(cs.hasPermission("essentials.warps")){
    			String str = "warps: ";
    			// If the section is missing, the loop is skipped and only the "warps: " header is
    			// sent.
    			if(cfg.getConfigurationSection("warps.") != null)
    			for(String warp : cfg.getConfigurationSection("warps.").getKeys(false)){
    				str = str + warp + " ";
    			}
    			cs.sendMessage(str);
    		}
    	}
    	return false;
    }
}
