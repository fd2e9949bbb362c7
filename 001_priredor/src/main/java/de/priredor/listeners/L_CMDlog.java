/*
 * Appends every command a player types to a per-player file under plugins/Essentials/CommandLogs,
 * named after the player with a .yml suffix. The constructor calls checkFolder so both directories
 * exist before any event; each PlayerCommandPreprocessEvent then creates the player's file if it
 * is missing and appends one timestamped line.
 */
package de.priredor.listeners;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class L_CMDlog implements Listener{
	public static File plugin_dir=new File("plugins//Essentials");
	public static File log_dir=new File(plugin_dir, "CommandLogs");
	public L_CMDlog() {
		checkFolder();
	}
	@EventHandler
	public void onCommandEnter(PlayerCommandPreprocessEvent e){
		Player p=e.getPlayer();
		String cmd=e.getMessage();
		
		Date date=new Date(System.currentTimeMillis());
		// Each line takes the form "dd.MM.yyyy | HH:mm > /heal", so the time is kept only to the
		// minute.
		SimpleDateFormat sdf=new SimpleDateFormat("dd.MM.yyyy | HH:mm");
		String date_str=sdf.format(date);
		
		File player_log=new File(log_dir, p.getName()+".yml");
		if(!player_log.exists()){
			try {
				player_log.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
				// If the file cannot be created, nothing is logged for this command.
				return;
			}
		}
		try {
			// The true flag appends rather than truncating, and close flushes the buffered line to
			// disk.
			BufferedWriter bufferedwriter=new BufferedWriter(new FileWriter(player_log, true));
			bufferedwriter.write(date_str+" > "+cmd+"\n");
			
			bufferedwriter.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}//try
		
	}//onCmdEnter
	public void checkFolder(){
		if(!plugin_dir.exists()){
			plugin_dir.mkdir();
		}
		// mkdir makes only one level, so plugin_dir has to exist before log_dir can be created.
		if(!log_dir.exists()){
			log_dir.mkdir();
		}
	}//checkFolder
	
}//class
