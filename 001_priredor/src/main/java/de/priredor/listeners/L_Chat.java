/*
 * Cancels chat from any player whose name is in CMD_Mute's not_allowed_to_chat collection and
 * tells that player they are muted.
 */
package de.priredor.listeners;

import de.priredor.cmds.CMD_Mute;
import de.priredor.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class L_Chat implements Listener{
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p=e.getPlayer();
		// The lookup uses the player's name, not the UUID.
		if(CMD_Mute.not_allowed_to_chat.contains(p.getName())){
			p.sendMessage(Main.prefix+"§4Du bist gemuted!");
			e.setCancelled(true);
		}
	}
}
