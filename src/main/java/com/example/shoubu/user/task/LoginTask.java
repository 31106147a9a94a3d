/*
 * Posts a login id and password to the login endpoint and hands the resulting user to a
 * LoginActivity. parseResponse builds a UserModel from the reply, and onSuccess passes that model
 * on. The caller must call setParams before execute, since the request carries no credentials
 * otherwise.
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.user.LoginActivity;
import com.example.shoubu.user.model.UserModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class LoginTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public LoginTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Account/Login");
	}

	/**
	 * Adds both credentials to the pending request and returns this task for chaining.
	 */
	public LoginTask setParams(String logid, String pwd) {
		request.addParam("logid", logid);
		request.addParam("pwd", pwd);
		return this;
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
		// This cast relies on parseResponse returning a UserModel.
		showLoginResult((UserModel) result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseUserModel(json);
	}

	public void execute() {
		request.request();
	}

	/**
	 * Forwards only when the target is a LoginActivity; for any other target the model is dropped.
	 * Saving the model to configuration is not done here.
	 */
	public void showLoginResult(UserModel result) {
		if (target instanceof LoginActivity) {
			((LoginActivity) getTarget()).loginChat(result);
		}
	}

	public UserModel parseUserModel(JSONObject json) {
		return new UserModel(json);
	}

}
