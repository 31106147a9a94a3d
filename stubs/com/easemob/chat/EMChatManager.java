package com.easemob.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easemob.EMCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Easemob chat SDK's chat service (com.easemob.chat.EMChatManager), a sign-in and
 * messaging service that is not to be had here. It keeps every account's conversations in memory
 * for the life of the process: a user signs in with the app's own user name and password (the
 * app's server has checked them already), sends text messages, and the peer finds them as unread
 * messages at the next sign-in, with a notification as the SDK gives for new messages.
 */
public class EMChatManager {

	public static final int ERROR_INVALID_USER = 1;
	public static final int ERROR_NOT_LOGGED_IN = 2;

	private static final EMChatManager instance = new EMChatManager();
	private static final int NOTIFY_ID = 341;

	private final EMChatOptions options = new EMChatOptions();
	private final List<ConnectionListener> connectionListeners = new ArrayList<ConnectionListener>();
	/** Conversations of every account: account user name → peer (or group id) → conversation. */
	private final Map<String, Hashtable<String, EMConversation>> accounts = new HashMap<String, Hashtable<String, EMConversation>>();
	private final Map<String, String> nicks = new HashMap<String, String>();
	private String currentUser;

	public static EMChatManager getInstance() {
		return instance;
	}

	public EMChatOptions getChatOptions() {
		return options;
	}

	public void addConnectionListener(ConnectionListener listener) {
		connectionListeners.add(listener);
	}

	/** The stand-in has no voice calls: nothing sends this broadcast. */
	public String getIncomingVoiceCallBroadcastAction() {
		return "com.easemob.chat.incoming_voice_call";
	}

	/**
	 * Signs the user in, then calls back on the main thread. A blank name or password fails.
	 */
	public void login(final String userName, final String password, final EMCallBack callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
					callback.onError(ERROR_INVALID_USER, "用户名或密码不能为空");
					return;
				}
				currentUser = userName;
				for (ConnectionListener listener : new ArrayList<ConnectionListener>(connectionListeners)) {
					listener.onConnected();
				}
				callback.onSuccess();
				notifyUnreadMessages();
			}
		});
	}

	public void logout() {
		currentUser = null;
	}

	public boolean updateCurrentUserNick(String nick) {
		if (currentUser == null) {
			return false;
		}
		nicks.put(currentUser, nick);
		return true;
	}

	/**
	 * The signed-in user's conversations that hold at least one message, by peer user name (empty
	 * while nobody is signed in).
	 */
	public Hashtable<String, EMConversation> getAllConversations() {
		Hashtable<String, EMConversation> result = new Hashtable<String, EMConversation>();
		if (currentUser != null) {
			for (EMConversation conversation : conversationsOf(currentUser).values()) {
				if (conversation.getLastMessage() != null) {
					result.put(conversation.getUserName(), conversation);
				}
			}
		}
		return result;
	}

	/** The signed-in user's conversation with a peer (or group), made empty if there is none. */
	public EMConversation getConversation(String userName) {
		if (currentUser == null) {
			return new EMConversation(userName);
		}
		return conversationOf(currentUser, userName);
	}

	public boolean deleteConversation(String userName, boolean isGroup) {
		return currentUser != null && conversationsOf(currentUser).remove(userName) != null;
	}

	/** Unread messages over all the signed-in user's conversations. */
	public int getUnreadMsgsCount() {
		int count = 0;
		for (EMConversation conversation : getAllConversations().values()) {
			count += conversation.getUnreadMsgCount();
		}
		return count;
	}

	/**
	 * Sends a text message from the signed-in user: it joins the sender's conversation and, for a
	 * single chat, the receiver's conversation with the sender as unread. The callback runs at once.
	 */
	public void sendMessage(EMMessage message, EMCallBack callback) {
		if (currentUser == null) {
			callback.onError(ERROR_NOT_LOGGED_IN, "未登录");
			return;
		}
		message.from = currentUser;
		message.msgTime = System.currentTimeMillis();
		conversationOf(currentUser, message.getTo()).addMessage(message, false);
		if (message.getChatType() == EMMessage.ChatType.Chat && !currentUser.equals(message.getTo())) {
			conversationOf(message.getTo(), currentUser).addMessage(message, true);
		}
		callback.onSuccess();
	}

	private Hashtable<String, EMConversation> conversationsOf(String account) {
		Hashtable<String, EMConversation> conversations = accounts.get(account);
		if (conversations == null) {
			conversations = new Hashtable<String, EMConversation>();
			accounts.put(account, conversations);
		}
		return conversations;
	}

	private EMConversation conversationOf(String account, String peer) {
		Hashtable<String, EMConversation> conversations = conversationsOf(account);
		EMConversation conversation = conversations.get(peer);
		if (conversation == null) {
			conversation = new EMConversation(peer);
			conversations.put(peer, conversation);
		}
		return conversation;
	}

	/**
	 * Posts one notification for the messages that came while the user was away: its texts come
	 * from the OnMessageNotifyListener, and a click opens the OnNotificationClickListener's Intent.
	 */
	private void notifyUnreadMessages() {
		Context context = EMChat.getInstance().appContext;
		EMMessage latest = null;
		int userCount = 0;
		int messageCount = 0;
		for (EMConversation conversation : getAllConversations().values()) {
			if (conversation.getUnreadMsgCount() > 0) {
				userCount++;
				messageCount += conversation.getUnreadMsgCount();
				if (latest == null || conversation.getLastMessage().getMsgTime() >= latest.getMsgTime()) {
					latest = conversation.getLastMessage();
				}
			}
		}
		if (context == null || latest == null) {
			return;
		}
		String title = latest.getFrom();
		String text = latest.getText();
		if (options.notifyListener != null) {
			title = options.notifyListener.onSetNotificationTitle(latest);
			text = messageCount == 1 ? options.notifyListener.onNewMessageNotify(latest)
					: options.notifyListener.onLatestMessageNotify(latest, userCount, messageCount);
		}
		Intent intent = options.notificationClickListener != null
				? options.notificationClickListener.onNotificationClick(latest)
				: context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		int defaults = 0;
		if (options.notifyBySoundAndVibrate && options.noticeBySound) {
			defaults |= Notification.DEFAULT_SOUND;
		}
		if (options.notifyBySoundAndVibrate && options.noticedByVibrate) {
			defaults |= Notification.DEFAULT_VIBRATE;
		}
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(title)
				.setContentText(text)
				.setDefaults(defaults)
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, intent,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFY_ID, notification);
	}
}
