/*
 * Base for request callbacks that turns onStart and onMessage into loading-dialog events when the
 * target implements OnLoadingDialogListener, and otherwise ignores them. getType returns 0 and
 * getCode returns -1 unless a subclass overrides them.
 */
package com.example.shoubu;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter implements RequestCallback {

	protected Activity activity;
	protected Object target;

	public RequestCallBackAdapter(Activity activity, Object target) {
		this.activity = activity;
		this.target = target;
	}

	/**
	 * Leaves activity null, so subclasses built this way cannot rely on it.
	 */
	public RequestCallBackAdapter(Object target) {
		this.target = target;
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public void onMessage(Message msg) {
		if (target instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener) target).onLoadingMessage(msg);
		}
	}

	@Override
	public void onStart() {
		if (target instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener) target).onLoadingStarted();
		}
	}

	@Override
	public int getCode() {
		return -1;
	}

	public Object getTarget() {
		return target;
	}
}
