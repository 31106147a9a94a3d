package com.easemob.chat;

import android.content.Intent;

/**
 * Stand-in for the Easemob chat SDK's notification click (com.easemob.chat.OnNotificationClickListener):
 * the Intent it returns is what a click on the stand-in's new-message notification opens.
 */
public interface OnNotificationClickListener {

	Intent onNotificationClick(EMMessage message);
}
