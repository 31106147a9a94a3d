/*
 * Calls the logout endpoint without parameters and, on success, notifies the UserSettingActivity
 * target. The caller constructs the task and calls execute. The request calls back into this task,
 * whose onSuccess forwards the parsed String to showResult.
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.user.UserSettingActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class LoginOutTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public LoginOutTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Account/Logout");
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public int getCode() {
		return -1;
	}

	@Override
	public void onSuccess(Object result) {
		showResult((String) result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	public void execute() {
		request.request();
	}

	/**
	 * The target must be a UserSettingActivity, or the cast throws ClassCastException.
	 */
	public void showResult(String result) {
		UserSettingActivity activity = (UserSettingActivity) getTarget();
		activity.onLogoutSuccess(result);
	}

	/**
	 * Produces the String that onSuccess casts; the JSON content is ignored.
	 */
	public String parseResult(JSONObject json) {
		return "";
	}
}
