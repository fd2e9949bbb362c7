/*
 * Sends respawning players to the location from CMD_Spawn.getSpawn, leaving the default respawn
 * point when that returns null.
 */
package de.priredor.listeners;

import de.priredor.cmds.CMD_Spawn;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class L_Respawn implements Listener {
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		Location spawn=CMD_Spawn.getSpawn();
		if(spawn!=null){
			e.setRespawnLocation(spawn);
		}
	}
}
