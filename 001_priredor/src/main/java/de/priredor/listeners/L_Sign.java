/*
 * Replaces each of a changed sign's four lines with the ColorCodes.ColorFormat result, so the
 * formatted text is what gets placed.
 */
package de.priredor.listeners;

import de.priredor.Formatter.ColorCodes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class L_Sign implements Listener{
	@EventHandler
	public void onSign(SignChangeEvent e){
		ColorCodes colorCodes=new ColorCodes();
		for(int i=0; i<4; i++){
			e.setLine(i, colorCodes.ColorFormat(e.getLine(i)));
		}
	}
}
