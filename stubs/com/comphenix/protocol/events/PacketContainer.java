// ProtocolLib stand-in.
package com.comphenix.protocol.events;

import com.comphenix.protocol.wrappers.WrappedChatComponent;

public record PacketContainer(String[] texts) {
	public PacketContainer getChatComponents() {
		return this;
	}
	public PacketContainer write(int index, WrappedChatComponent component) {
		// Keeps only the plain text.
		texts[index] = component.text();
		return this;
	}
}
