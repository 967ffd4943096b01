/*
 * Keeps a player's tab-list header and footer in step with the plugin config. On join, and after a
 * /tle change or reload, both strings are read from config, their '&' colour codes are translated,
 * and they are sent together in one header-footer packet through ProtocolLibrary. Only the player
 * who ran the command gets the refreshed packet; others see the change on their next join.
 */
package de.talvoTor.TablistEditor;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{

	/**
	 * Assigned in onEnable, so onJoin and reloadTab rely on the plugin having been enabled first.
	 */
	public ProtocolManager protocolManager;
	
	public void onEnable() {
		System.out.println("[TabListEditor] Enabled!");
		protocolManager = ProtocolLibrary.getProtocolManager();
		// Registering this object as a listener is what routes PlayerJoinEvent to onJoin.
		getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable() {
		System.out.println("[TabListEditor] Disabled!");
	}
	
	@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players have a tab list to update
		if(!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("tle")) {
			// Without tle.change the command silently does nothing.
			if(p.hasPermission("tle.change")) {
				// The text must be one word: "/tle setheader Hello World" has three args and falls
				// through to the usage lines.
				if(args.length == 2) {
					if(args[0].equalsIgnoreCase("setheader")) {
						// Stored raw with '&' codes; translation happens only when a packet is
						// built.
						getConfig().set("header", args[1]);
						saveConfig();
						reloadTab(p);
						p.sendMessage("§8[§3TLE§8] §aYou changed the header to " + args[1] + " §a!");
					}else if(args[0].equalsIgnoreCase("setfooter")) {
						getConfig().set("footer", args[1]);
						saveConfig();
						reloadTab(p);
						p.sendMessage("§8[§3TLE§8] §aYou changed the footer to " + args[1] + " §a!");
					}else {
						p.sendMessage("§8[§3TLE§8] §c/tle setheader <text>");
						p.sendMessage("§8[§3TLE§8] §c/tle setfooter <text>");
						p.sendMessage("§8[§3TLE§8] §c/tle reload");
					}
				}else if(args.length == 1) {
					if(args[0].equalsIgnoreCase("reload")) {
						// Rereads the file from disk, so in-memory edits that were not saved are
						// lost.
						reloadConfig();
						reloadTab(p);
					}else {
						p.sendMessage("§8[§3TLE§8] §c/tle setheader <text>");
						p.sendMessage("§8[§3TLE§8] §c/tle setfooter <text>");
						p.sendMessage("§8[§3TLE§8] §c/tle reload");
					}
				}else {
					p.sendMessage("§8[§3TLE§8] §c/tle setheader <text>");
					p.sendMessage("§8[§3TLE§8] §c/tle setfooter <text>");
					p.sendMessage("§8[§3TLE§8] §c/tle reload");
				}
			}
		}
		// Returning true stops Bukkit from printing the command's usage text.
		return true;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String header = getConfig().getString("header");
		// For example "&aHi" becomes "Hi" shown in green.
		header = ChatColor.translateAlternateColorCodes('&', header);
		String footer = getConfig().getString("footer");
		footer = ChatColor.translateAlternateColorCodes('&', footer);
		PacketContainer pc = protocolManager.createPacket(PacketType.Play.Server.PLAYER_LIST_HEADER_FOOTER);
		// Chat component 0 is the header and 1 is the footer.
		pc.getChatComponents().write(0, WrappedChatComponent.fromText(header)).write(1, WrappedChatComponent.fromText(footer));
		try {
			protocolManager.sendServerPacket(p, pc);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Repeats onJoin's steps for a player who is already online.
	 */
	public void reloadTab(Player p) {
		String header = getConfig().getString("header");
		header = ChatColor.translateAlternateColorCodes('&', header);
		String footer = getConfig().getString("footer");
		footer = ChatColor.translateAlternateColorCodes('&', footer);
		PacketContainer pc = protocolManager.createPacket(PacketType.Play.Server.PLAYER_LIST_HEADER_FOOTER);
		pc.getChatComponents().write(0, WrappedChatComponent.fromText(header)).write(1, WrappedChatComponent.fromText(footer));
		try {
			protocolManager.sendServerPacket(p, pc);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
