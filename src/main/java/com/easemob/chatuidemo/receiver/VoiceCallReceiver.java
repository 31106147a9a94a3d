/*
 * Receives the voice-call broadcast and does nothing with it, since onReceive has an empty body.
 */
package com.easemob.chatuidemo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 语音来电广播（AppContext 注册）。聊天服务的替身没有语音通话，不会发出这个广播。
 */
public class VoiceCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
