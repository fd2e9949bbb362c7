/*
 * Runs the warp, setwarp, delwarp and warps commands, chosen by the alias label, against one YAML
 * file of named locations that is loaded into memory when the executor is built. Setwarp and
 * delwarp change that in-memory configuration and then write the whole file back, warp reads a
 * location out of it, and warps lists its names. Warp names are lowercased before use, so lookups
 * ignore case.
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
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Warp implements CommandExecutor {
	private File file = new File("plugins/Essentials","warps.yml");
	/**
	 * Loaded only here and never reloaded, so edits made to the file by anything else after
	 * construction are not seen.
	 */
	private  FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		Player player = null;
		if(cs instanceof Player){
			player = (Player)cs;
		}
		if(label.equalsIgnoreCase("warp")){
			if(player != null){
				if(player.hasPermission("essentials.warp")){
					if(args.length==1){
						// Builds the key prefix, so "Spawn" becomes "warps.spawn." and the world
						// is read from "warps.spawn.world".
						String str = "warps."+args[0].toLowerCase()+".";
						try{
						
							// For an unknown warp the world entry is absent, and a
							// NullPointerException raised here is reported by the catch below as a
							// missing warp.
							World w = Bukkit.getWorld(cfg.getString(str+"world"));
							if(w != null){
								double x = cfg.getDouble(str+"x");
								double y = cfg.getDouble(str+"y");
								double z = cfg.getDouble(str+"z");
								double yaw = cfg.getDouble(str+"yaw");
								double pitch= cfg.getDouble(str+"pitch");
								// Yaw and pitch are stored as floats but read back as doubles, so
								// they are cast again.
								Location loc = new Location(w, x, y, z,(float) yaw,(float) pitch);
								player.teleport(loc);
								player.sendMessage(Main.prefix+"§2You were teleported to the warp §6"+args[0].toLowerCase());
								player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 3, 2);
								return false;
							}else{
								player.sendMessage(Main.prefix+"§cthis world does'nt exist");
								return true;
							}
						}catch(NullPointerException exc){
							cs.sendMessage(Main.prefix+"§7the warp: §c"+args[0].toLowerCase()+" §7does'nt exist");
							return false;
						}
					}else{
						player.sendMessage(Main.prefix+"§cPlease use /warp <warpname>");
					}
				}else{
					player.sendMessage(Main.prefix+Main.noPermission);
				}
			}else{
				cs.sendMessage(Main.prefix+"§cYou must to be a player");
			}
		}else if(label.equalsIgnoreCase("setwarp")){
			if(player != null){
				if(player.hasPermission("essentials.setwarp")){
					if(args.length==1){
						Location loc = player.getLocation();
						String str = "warps."+args[0].toLowerCase()+".";
						// Setting an existing name overwrites that warp without warning.
						cfg.set(str+"world", loc.getWorld().getName());
						cfg.set(str+"x", loc.getX());
						cfg.set(str+"y", loc.getY());
						cfg.set(str+"z", loc.getZ());
						cfg.set(str+"yaw", loc.getYaw());
						cfg.set(str+"pitch", loc.getPitch());
						try {
							// On IOException the in-memory change stays but the sender gets no
							// message.
							cfg.save(file);
							cs.sendMessage(Main.prefix+"§2Warp: §e"+args[0].toLowerCase()+" §2was successfully set");
						} catch (IOException e) {
							e.printStackTrace();
							
						}
					}else{
						player.sendMessage(Main.prefix+"§cPlease use /setwarp <warpname>");
					}
				}else{
					player.sendMessage(Main.prefix+Main.noPermission);
				}
			}else{
				cs.sendMessage(Main.prefix+"§cYou must to be a player!");
			}
		}else if(label.equalsIgnoreCase("delwarp")){
			// Checks the sender rather than a player, so the console can delete warps.
			if(cs.hasPermission("essentials.delwarp")){
				if(args.length==1){
					// Setting the section to null removes it, and the success message is sent even
					// if the name never existed.
					cfg.set("warps."+args[0].toLowerCase(), null);
					try {
						cfg.save(file);
						cs.sendMessage(Main.prefix+"§2Warp: §e"+args[0].toLowerCase()+" §2has been  successfully deleted");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}else{
					cs.sendMessage(Main.prefix+"§cPlease use /delwarp <warpname>");
				}
			}else{
				cs.sendMessage(Main.prefix+Main.noPermission);
			}
		}else if(label.equalsIgnoreCase("warps")){
			if(cs.hasPermission("essentials.warps")){
				String str = "warps: ";
				ConfigurationSection warps = cfg.getConfigurationSection("warps.");
				if(warps != null){
					// Lists top-level names only, and with no warps the message is just "warps: ".
					for(String warp: warps.getKeys(false)){
						str = str + warp+" ";
					}
				}
				cs.sendMessage(str);
				return false;
			}
		
		}
		return false;
	}

}
