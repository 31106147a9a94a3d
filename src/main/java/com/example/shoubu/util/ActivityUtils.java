/*
 * Starts activities with an explicit Intent. A listener can add extras before the launch.
 */
package com.example.shoubu.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {
	
	public static void startActivity(Context context, Class target) {
		startActivityWithExtras(context, target, null);
	}
	
	/**
	 * 在启动Activity的时候，添加额外的数据
	 */
	public static void startActivityWithExtras(Context context, Class target, ActivityUtils$OnIntentPutListener listener) {
		Intent intent = new Intent(context, target);
		// CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task and
		// finishes the activities above it, instead of stacking a second copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (null != listener) {
			listener.onPutExtras(intent);
		}
		// The listener has already run by now, so any extras it adds go with the launch.
		context.startActivity(intent);
	}
}
