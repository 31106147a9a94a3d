/*
 * Calls the sign-in endpoint for the score feature and passes the result to a UserFragment target.
 * The caller constructs the task and calls execute; no parameters are added. The request calls
 * back into this task, whose onSuccess casts the parsed String and forwards it.
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.activity.UserFragment;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

/**
 * 签到
 * 
 */
public class UserSignTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public UserSignTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Score/SignIn");
	}

	@Override
	public int getType() {
		return R.string.signing_in;
	}

	@Override
	public int getCode() {
		return -1;
	}

	@Override
	public void onSuccess(Object result) {
		showSignResult((String) result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	public void execute() {
		request.request();
	}

	/**
	 * Forwards only when the target is a UserFragment; any other target gets no notification.
	 */
	public void showSignResult(String result) {
		if (target instanceof UserFragment) {
			((UserFragment) getTarget()).onSignedIn(result);
		}
	}

	/**
	 * Supplies the String that onSuccess casts; the reply content is not read.
	 */
	public String parseResult(JSONObject json) {
		return "";
	}
}
