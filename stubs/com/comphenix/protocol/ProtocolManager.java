// ProtocolLib stand-in.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketContainer;
import org.bukkit.entity.Player;

public class ProtocolManager {
	public PacketContainer createPacket(PacketType type) {
		return new PacketContainer(new String[2]);
	}
	public void sendServerPacket(Player player, PacketContainer packet) {
		// Prints the texts as a chat line rather than sending a packet.
		player.sendMessage("tab list: " + String.join(" | ", packet.texts()));
	}
}
