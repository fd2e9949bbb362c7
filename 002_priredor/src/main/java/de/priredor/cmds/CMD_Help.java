/*
 * Intercepts each command a player types before the server dispatches it. When the raw message
 * starts with "/essentials" and the player holds essentials.help, the event is cancelled and a
 * fixed help listing is sent with a level-up sound. Players without the permission get a denial
 * message, but their command is left to run as normal. Messages that do not match are ignored
 * entirely.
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
		// This is a case-sensitive prefix test on the whole message, so "/essentials",
		// "/essentials list" and "/essentialsx" all match, while "/Essentials" does not.
		if(e.getMessage().startsWith("/essentials")){
			if(p.hasPermission("essentials.help")){
				// Cancelling stops the server from dispatching the typed command, so only this
				// listing is shown and no other handler or unknown-command reply runs.
				e.setCancelled(true);
				// Plays at volume 1 and pitch 1 at the player's own location.
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				// The § codes set colours: headings use §6, command syntax §2, separators §8 and
				// descriptions §b.
				p.sendMessage("§6------------<>------------");
				p.sendMessage("§2/heal <player> §8> §bheal you or other players");
				p.sendMessage("§2/feed <player> §8> §bfeed you or other players");
				p.sendMessage("§2/hat §8> §bitem as head (works only with blocks)");
				p.sendMessage("§2/item <ID> | or /i <ID> §8> §bgive an item");
				p.sendMessage("§2/gamemode | or /gm §8> §bset gamemode");
				p.sendMessage("§2/give <player> <ID> §8> §bgive an item to another player");
				p.sendMessage("§2/suicide §8> §bsuicide");
				p.sendMessage("§2/invsee <player> §8> §bInventories of other Players look");
				p.sendMessage("§2/workbench | or /craft §8> §bopen a workbench");
				p.sendMessage("§2/enderchest | or /ec §8> §bopen a enderchest");
				p.sendMessage("§2/repair §8> §brepair your tool or weapon");
				p.sendMessage("§2/skull <player | or /head <player> §8> §bHead from player");
				p.sendMessage("§2/getpos <player> | or /getposition <player> §8> §bfind out the position of a player");
				p.sendMessage("§2/kickall <reason> §8> §bkick all players");
				p.sendMessage("§2/weather <sun|rain> §8> §bchange the weather");
				p.sendMessage("§2/tp <player> §8> §bTp you to a player");
				p.sendMessage("§2/setspawn §8> §bset the local spawnpoint");
				p.sendMessage("§2/spawn §8> §bTp you to the local spawnpoint");
				p.sendMessage("§2/mute <player> §8> §bmute or unmute a player");
				p.sendMessage("§2/msg <player> <message> §8> §bWrite a message to a player");
				p.sendMessage("§2/fly §8> §bYou can fly without gamemode 1");
				p.sendMessage("§2/setwarp <warpname> §8> §bYou can set a warp");
				p.sendMessage("§2/warp <warpname> §8> §btp's you to a warp");
				p.sendMessage("§2/delwarp <warpname> §8> §bdelete a warp");
				p.sendMessage("§2/warps §8> §bA list of all exist warps");
				p.sendMessage("§2/tpa <player §8> §bsend a player a tpa request");
				p.sendMessage("§2/tpaccept §8> §baccept a tpa request");
				p.sendMessage("§2/tpall §8> §ball players are teleporting to you");
				p.sendMessage("§2/ping §8> §bshows your ping");
				p.sendMessage("§2/tphere §8> §btp a player to you");
				p.sendMessage("§2/chat §8> §bdisable/enable the global chat");
				p.sendMessage("§6------------<>------------");
				p.sendMessage("§6You can find the permissions for essentials here: §4https://plugin-docs.example/essentials/permissions");
				p.sendMessage("§6Plugin made by §5PluginDev");
				p.sendMessage("§6------------<>------------");
			}else{
				// The event is not cancelled here, so after this message the command still goes on
				// to normal dispatch.
				p.sendMessage(Main.prefix + Main.noPermission);
			}
		}
	}
}
