/*
 * Shows short toasts from a string or a string resource. They go through the application context,
 * and nothing is shown when the context is null.
 */
package com.example.shoubu.util;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
	
	public static void showToast(Context context, String msg) {
		showToast(context, msg, Toast.LENGTH_SHORT);
	}

	public static void showToast(Context context, int msg) {
		if (null != context) {
			// The resource is resolved through the application context before the toast is shown.
			showToast(context, context.getApplicationContext().getString(msg), Toast.LENGTH_SHORT);
		}
	}
	
	public static void showToast(Context context, String msg, int duration) {
		if (null != context) {
			Toast.makeText(context.getApplicationContext(), msg, duration).show();
		}
	}
	
}
