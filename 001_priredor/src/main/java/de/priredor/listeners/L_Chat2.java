/*
 * While the shared flag CMD_Chat.chat is false, cancels every chat message and sends the speaker a
 * notice that global chat is off.
 */
package de.priredor.listeners;

import de.priredor.cmds.CMD_Chat;
import de.priredor.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class L_Chat2 implements Listener{
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		if(!CMD_Chat.chat){
			e.getPlayer().sendMessage(Main.prefix+"§cDer Globale Chat ist deaktiviert");
			e.setCancelled(true);
		}
	}
}
