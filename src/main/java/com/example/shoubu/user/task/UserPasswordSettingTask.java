/*
 * Sends the old and new passwords to the change-password endpoint and, on success, calls logout on
 * the UserSettingPassActivity target. The caller constructs the task, calls setParams, then
 * execute. The request uses this task as its callback.
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.user.UserSettingPassActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UserPasswordSettingTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public UserPasswordSettingTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Account/ChangePwd");
	}

	/**
	 * The server parameter names are all lower case, "oldpwd" and "newpwd", whatever the Java
	 * argument names are.
	 */
	public UserPasswordSettingTask setParams(String oldPwd, String newPwd) {
		request.addParam("oldpwd", oldPwd);
		request.addParam("newpwd", newPwd);
		return this;
	}

	@Override
	public int getType() {
		return R.string.changing_password;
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
	 * A successful change goes straight to the activity's logout method with the parsed result.
	 * The target must be a UserSettingPassActivity, or the cast throws ClassCastException.
	 */
	public void showResult(String result) {
		UserSettingPassActivity activity = (UserSettingPassActivity) getTarget();
		activity.logout(result);

	}

	/**
	 * Gives onSuccess the String it casts; the reply fields are not read.
	 */
	public String parseResult(JSONObject json) {
		return "";
	}
}
