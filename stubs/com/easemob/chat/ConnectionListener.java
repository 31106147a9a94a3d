package com.easemob.chat;

/**
 * Stand-in for the Easemob chat SDK's connection listener (com.easemob.chat.ConnectionListener).
 * The stand-in service (EMChatManager) calls onConnected after each login.
 */
public interface ConnectionListener {

	void onConnected();

	void onConnecting(String progress);

	void onDisConnected(String errorString);

	void onReConnected();

	void onReConnecting();
}
