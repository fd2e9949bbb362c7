/*
 * Intercepts any player command whose text begins with /essentials before the server dispatches
 * it. For holders of essentials.help, it swallows the command and shows a fixed German help list
 * with a level-up sound. Players without the permission get the no-permission message, but their
 * command is not cancelled and goes on to normal handling. The handler runs only once it is
 * registered as a Listener with Bukkit's plugin manager.
 */
package de.priredor.cmds;

import de.priredor.main.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CMD_Help implements Listener{
	
	@EventHandler
	public void on(PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		// This is a case-sensitive prefix test on the raw message, so "/essentials help" and
		// "/essentialsfoo" both match while "/Essentials" does not.
		if(e.getMessage().startsWith("/essentials")){
			if(p.hasPermission("essentials.help")){
				// Cancelling first stops the server from looking up and running the typed command,
				// so this list is the only answer.
				e.setCancelled(true);
				// Player.playSound sends the sound only to this player, at their own location,
				// with volume 1 and pitch 1.
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				p.sendMessage("§6------------<>------------");
				p.sendMessage("§2/heal <player> §8> §bheile dich oder einen anderen Spieler");
				p.sendMessage("§2/feed <player> §8> §bfüttere dich oder einen anderen Spieler");
				p.sendMessage("§2/hat §8> §bbekomme einen beliebigen Block als Kopf");
				p.sendMessage("§2/item <ID> | or /i <ID> §8> §bgibt dir ein Item");
				p.sendMessage("§2/gamemode | or /gm §8> §bsetze deinen Spielmodus");
				p.sendMessage("§2/give <player> <ID> §8> §bgib einen anderen Spieler ein Item");
				p.sendMessage("§2/suicide §8> §bmach Selbstmord");
				p.sendMessage("§2/invsee <player> §8> §bSchaue in ein Inventar von einem anderen Spieler");
				p.sendMessage("§2/workbench | or /craft §8> §bbenutze eine Werkbank");
				p.sendMessage("§2/enderchest | or /ec §8> §böffne eine Enderkiste");
				p.sendMessage("§2/repair §8> §brepariere ein Werkzeug oder eine Waffe");
				p.sendMessage("§2/skull <player | or /head <player> §8> §bbekomme einen Kopf von einem anderen Spieler");
				p.sendMessage("§2/getpos <player> | or /getposition <player> §8> §bbekomme die genaue Position von einem Spieler");
				p.sendMessage("§2/kickall <reason> §8> §bkicke alle Spieler");
				p.sendMessage("§2/weather <sun|rain> §8> §bverändere das Wetter");
				p.sendMessage("§2/tp <player> §8> §btp dich zu einem Spieler");
				p.sendMessage("§2/setspawn §8> §bsetze den Spawnpoint");
				p.sendMessage("§2/spawn §8> §btp dich zum gesetzten Spawnpoint");
				p.sendMessage("§2/mute <player> §8> §bMute oder unmute einen Spieler");
				p.sendMessage("§2/msg <player> <message> §8> §bSchreibe einen anderen Spieler eine private Nachricht");
				p.sendMessage("§2/fly §8> §bDu kannst ohne Kreativmodus fliegen");
				p.sendMessage("§2/setwarp <warpname> §8> §bSetze einen warp punkt");
				p.sendMessage("§2/warp <warpname> §8> §btp dich zu einem gesetzten Warp punkt");
				p.sendMessage("§2/delwarp <warpname> §8> §blösche einen gesetzten warp punkt");
				p.sendMessage("§2/warps §8> §bsehe eine Liste von allen gesetzten Warp punkten");
				p.sendMessage("§2/tpa <player §8> §bsende einen Spieler eine Tp Anfrage");
				p.sendMessage("§2/tpaccept §8> §bAkzeptiere eine Tp Anfrage");
				p.sendMessage("§2/tpall §8> §bTeleportiere alle Spieler zu dich");
				p.sendMessage("§2/ping §8> §bzeigt einen Ping");
				p.sendMessage("§2/tphere <player> §8> §bTp einen Spieler zu dich");
				// Each sendMessage call is a separate chat line shown in call order, so the
				// separators and author line close the list.
				p.sendMessage("§6------------<>------------");
				p.sendMessage("§6Plugin gemacht von §5Plugin_Dev");
				p.sendMessage("§6------------<>------------");
			}
			else {
				p.sendMessage(Main.prefix + Main.noPermission);
			}
		}
	}
}
