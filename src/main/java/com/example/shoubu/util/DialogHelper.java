/*
 * Builds the app's common dialogs: a LoadingDialog with a message resource, defaulting to
 * loading_default, and a confirm AlertDialog whose text comes from the caller.
 */
package com.example.shoubu.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.shoubu.R;
import com.example.shoubu.widget.LoadingDialog;

public final class DialogHelper {
	
	/**
	 * 创建一个加载对话框
	 */
	public static Dialog createLoadingDialog(Context context) {
		// Uses R.string.loading_default as the message.
		return createLoadingDialog(context, R.string.loading_default);
	}

	/**
	 * 创建一个加载对话框
	 */
	public static Dialog createLoadingDialog(Context context, int msg) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setMessage(msg);
		return dialog;
	}
	
	/**
	 * 创建一个确认对话框
	 */
	public static Dialog createConfirmDialog(Context context, String title, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle(R.string.confirm_title);
		// The title argument becomes the dialog's message. The dialog title is always
		// confirm_title.
		b.setMessage(title);
		// Both buttons share one listener. It can tell them apart by the which argument,
		// BUTTON_NEGATIVE or BUTTON_POSITIVE.
		b.setNegativeButton(R.string.confirm_cancel, listener);
		b.setPositiveButton(R.string.confirm_ok, listener);
		return b.create();
	}
}
