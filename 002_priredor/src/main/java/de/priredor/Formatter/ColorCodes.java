/*
 * Turns ampersand formatting codes in text into section-sign codes by chaining one string replace
 * for each listed code.
 */
package de.priredor.Formatter;

public class ColorCodes {

	public String ColorFormat(String output){
		// Codes outside the list, including uppercase letters like "&C", are left unchanged, and
		// passing null throws NullPointerException.
		return output.replace("&0", "§0")
				.replace("&1", "§1")
				.replace("&2", "§2")
				.replace("&3", "§3")
				.replace("&4", "§4")
				.replace("&5", "§5")
				.replace("&6", "§6")
				.replace("&7", "§7")
				.replace("&8", "§8")
				.replace("&9", "§9")
				.replace("&a", "§a")
				.replace("&b", "§b")
				.replace("&c", "§c")
				.replace("&d", "§d")
				.replace("&e", "§e")
				.replace("&f", "§f")
				.replace("&k", "§k")
				.replace("&l", "§l")
				.replace("&m", "§m")
				.replace("&n", "§n")
				.replace("&o", "§o")
				.replace("&r", "§r");
	}
	
}
