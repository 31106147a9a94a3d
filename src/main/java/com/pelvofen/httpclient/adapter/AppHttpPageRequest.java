/*
 * A request tied to an activity whose parameters go as a URL-encoded form. A failure goes to
 * RequestFail, and the reply is dropped if the activity has been destroyed.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;

/**
 * 列表请求，失败时由 RequestFail 在 activity 上提示。
 */
public class AppHttpPageRequest extends HttpRequest {

	public AppHttpPageRequest(Activity activity, RequestCallback callback) {
		super(activity, activity, callback);
	}

	/** 发送 */
	public void requestPage() {
		send(null);
	}
}
