package com.easemob.chat;

/**
 * Stand-in for the Easemob chat SDK's message (com.easemob.chat.EMMessage): a text message kept in
 * memory. The sender and the time are set by EMChatManager.sendMessage.
 */
public class EMMessage {

	public enum ChatType {
		Chat, GroupChat
	}

	private final ChatType chatType;
	private final String to;
	private final String text;
	String from;
	long msgTime;

	/**
	 * A text message to a user (ChatType.Chat) or to a group (ChatType.GroupChat, to = group id).
	 */
	public EMMessage(ChatType chatType, String to, String text) {
		this.chatType = chatType;
		this.to = to;
		this.text = text;
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public long getMsgTime() {
		return msgTime;
	}

	public String getText() {
		return text;
	}
}
