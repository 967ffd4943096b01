// Bukkit server stand-in.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private Listener listener;

	/**
	 * Returns the server itself, where Bukkit gives a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the latest listener, where Bukkit keeps every registered one.
		this.listener = listener;
	}
	public static void main(String[] args) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", description.getString("name")));
		plugin.onEnable();
		Player player = new Player(List.of(args).contains("op"));
		for(Method method : server.listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				method.invoke(server.listener, new PlayerJoinEvent(player));
			}
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = console.readLine()) != null;) {
			String[] words = line.replaceFirst("^/", "").split(" ");
			String name = words[0].toLowerCase();
			if(description.contains("commands." + name)) {
				plugin.onCommand(line.startsWith("/") ? player : new CommandSender() {}, () -> name, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
