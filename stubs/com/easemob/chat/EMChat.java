package com.easemob.chat;

import android.content.Context;

/**
 * Stand-in for the Easemob chat SDK's entry point (com.easemob.chat.EMChat), which is not to be had
 * here. init keeps the application context, which the stand-in service (EMChatManager) uses for
 * its notifications.
 */
public class EMChat {

	private static final EMChat instance = new EMChat();

	Context appContext;

	boolean debugMode;

	public static EMChat getInstance() {
		return instance;
	}

	public void init(Context context) {
		appContext = context.getApplicationContext();
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}
}
