package com.easemob.chat;

/**
 * Stand-in for the Easemob chat SDK's options (com.easemob.chat.EMChatOptions). The stand-in
 * service (EMChatManager) reads the notification settings and listeners when it posts a
 * new-message notification; it has no invitations and no voice, so those two are only kept.
 */
public class EMChatOptions {

	boolean acceptInvitationAlways = true;
	boolean notifyBySoundAndVibrate = true;
	boolean noticeBySound = true;
	boolean noticedByVibrate = true;
	boolean useSpeaker = true;
	OnMessageNotifyListener notifyListener;
	OnNotificationClickListener notificationClickListener;

	public void setAcceptInvitationAlways(boolean value) {
		acceptInvitationAlways = value;
	}

	public void setNotifyBySoundAndVibrate(boolean value) {
		notifyBySoundAndVibrate = value;
	}

	public void setNoticeBySound(boolean value) {
		noticeBySound = value;
	}

	public void setNoticedByVibrate(boolean value) {
		noticedByVibrate = value;
	}

	public void setUseSpeaker(boolean value) {
		useSpeaker = value;
	}

	public void setNotifyText(OnMessageNotifyListener listener) {
		notifyListener = listener;
	}

	public void setOnNotificationClickListener(OnNotificationClickListener listener) {
		notificationClickListener = listener;
	}
}
