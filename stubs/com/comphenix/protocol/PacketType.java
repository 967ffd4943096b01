// ProtocolLib stand-in.
package com.comphenix.protocol;

/**
 * Empty marker here, unlike ProtocolLib, whose packet types carry protocol, sender and packet id.
 */
public interface PacketType {
	interface Play {
		interface Server {
			PacketType PLAYER_LIST_HEADER_FOOTER = new PacketType() {};
		}
	}
}
