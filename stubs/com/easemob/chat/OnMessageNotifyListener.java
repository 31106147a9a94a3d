package com.easemob.chat;

/**
 * Stand-in for the Easemob chat SDK's notification texts (com.easemob.chat.OnMessageNotifyListener):
 * the stand-in service (EMChatManager) asks it for the title and text of a new-message notification.
 */
public interface OnMessageNotifyListener {

	String onNewMessageNotify(EMMessage message);

	String onLatestMessageNotify(EMMessage message, int userCount, int messageCount);

	String onSetNotificationTitle(EMMessage message);
}
