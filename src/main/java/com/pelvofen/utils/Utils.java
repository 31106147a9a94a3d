/*
 * Opens the phone dialer with the number filled in, so the user still places the call.
 */
package com.pelvofen.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utils {
	public static void dial(Context context, String num){
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num)));
	}
}
