/*
 * Holds decimal formatters and helpers for screen width, opening the dialer and opening the SMS
 * app with text filled in.
 */
package com.example.shoubu.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.text.DecimalFormat;

public final class Utils {
	
	/**
	 * 两位小数的DecimalFormat
	 */
	public static final DecimalFormat decimal2Format = new DecimalFormat("#0.00");
	/**
	 * Always shows three decimals and at least one integer digit, so 1.5 becomes "1.500".
	 */
	public static final DecimalFormat decimal3Format = new DecimalFormat("#0.000");
	
	/**
	 * 获取屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 打电话
	 */
	public static void dialPhone(Context context, String phone) {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}

	/**
	 * 发短信
	 */
	public static void sendSms(Context context, String phone, String msg) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
		// The "sms_body" extra fills in the message text in the SMS app that opens.
		intent.putExtra("sms_body", msg);
		context.startActivity(intent);
	}
}
