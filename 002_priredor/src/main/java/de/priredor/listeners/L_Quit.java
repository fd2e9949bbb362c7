/*
 * Replaces the quit broadcast with the player's name after a grey-bracketed minus, both in dark
 * red (§4).
 */
package de.priredor.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class L_Quit implements Listener {
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		e.setQuitMessage("§7[§4-§7] §4"+p.getName());
	}
}
