/*
 * Static helpers that switch a view between VISIBLE and either GONE or INVISIBLE, and that hide
 * the soft keyboard of an activity's window; they keep no state, so they may be called in any
 * order.
 */
package com.pelvofen.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * View显示/隐藏与软键盘的工具
 */
public final class ViewUtils {

	/**
	 * Private so the class is never instantiated; every member is static.
	 */
	private ViewUtils() {
	}

	/**
	 * gone为true时设为GONE，否则VISIBLE
	 */
	public static void setGone(View view, boolean gone) {
		view.setVisibility(gone ? View.GONE : View.VISIBLE);
	}

	/**
	 * invisible为true时设为INVISIBLE，否则VISIBLE
	 */
	public static void setInvisible(View view, boolean invisible) {
		view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * visible为true时设为VISIBLE，否则GONE
	 */
	public static void setVisible(View view, boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideSoftInput(Activity activity) {
		View focus = activity.getCurrentFocus();
		// With nothing focused, the decor view still supplies the window's token, so the keyboard
		// can be hidden anyway.
		if (focus == null) {
			focus = activity.getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getSystemService can return null, so the hide call is skipped then.
		if (imm != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
