// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	private Server server;
	private File file;
	private YamlConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		file = new File(dataFolder, "config.yml");
		reloadConfig();
	}
	public Server getServer() {
		return server;
	}
	public YamlConfiguration getConfig() {
		return config;
	}
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}
	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			config.save(file);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * These methods are abstract here, while Bukkit gives them default bodies.
	 */
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
