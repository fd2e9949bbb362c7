/*
 * Replaces the join broadcast with the player's name after a grey-bracketed plus, both in dark
 * green (§7 grey, §2 dark green).
 */
package de.priredor.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class L_Join implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		e.setJoinMessage("§7[§2+§7] §2"+p.getName());
	}
}
