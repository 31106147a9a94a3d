/*
 * Reads four message settings (notification, sound, vibrate, speaker) from the app's default
 * shared preferences, each true when unset. getInstance builds a new wrapper on every call, so
 * callers share nothing beyond the stored preferences themselves.
 */
package com.easemob.chatuidemo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 聊天消息设置：通知、声音、震动、扬声器（未设置时均为开）
 */
public class PreferenceUtils {

	/**
	 * A value stored under any other key is not seen here; a key with no stored value reads as
	 * true.
	 */
	private static final String KEY_NOTIFICATION = "shared_key_setting_notification";
	private static final String KEY_SOUND = "shared_key_setting_sound";
	private static final String KEY_VIBRATE = "shared_key_setting_vibrate";
	private static final String KEY_SPEAKER = "shared_key_setting_speaker";

	private final SharedPreferences preferences;

	private PreferenceUtils(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static PreferenceUtils getInstance(Context context) {
		return new PreferenceUtils(context);
	}

	public boolean getSettingMsgNotification() {
		return preferences.getBoolean(KEY_NOTIFICATION, true);
	}

	public boolean getSettingMsgSound() {
		return preferences.getBoolean(KEY_SOUND, true);
	}

	public boolean getSettingMsgVibrate() {
		return preferences.getBoolean(KEY_VIBRATE, true);
	}

	public boolean getSettingMsgSpeaker() {
		return preferences.getBoolean(KEY_SPEAKER, true);
	}
}
