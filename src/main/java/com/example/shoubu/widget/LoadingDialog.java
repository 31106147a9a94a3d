/*
 * A dialog built in code, with no layout file, that shows a spinning progress bar beside one line
 * of text. Callers set the text through setMessage.
 */
package com.example.shoubu.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载对话框：转圈加上一行提示文字
 */
public class LoadingDialog extends Dialog {

	private final TextView messageView;

	public LoadingDialog(Context context) {
		super(context);
		// requestWindowFeature must run before setContentView, or the window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 16dp is converted to pixels, so a density of 2.0 gives 32px of padding.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		messageView = new TextView(context);
		messageView.setPadding(padding, 0, 0, 0);
		layout.addView(messageView);
		setContentView(layout);
		// A touch outside does not dismiss the dialog, but the back key still does, because
		// setCancelable keeps its default.
		setCanceledOnTouchOutside(false);
	}

	/**
	 * 设置提示文字（字符串资源id）
	 */
	public void setMessage(int resId) {
		messageView.setText(resId);
	}
}
