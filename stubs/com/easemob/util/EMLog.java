package com.easemob.util;

import android.util.Log;

/**
 * Stand-in for the Easemob chat SDK's logger (com.easemob.util.EMLog): writes to Android's log.
 */
public class EMLog {

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
