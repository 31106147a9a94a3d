/*
 * Registers a new account by posting login, identity, company, licence, inviter and location
 * fields to the registration endpoint. On success it notifies the UserRegisterActivity target. The
 * caller must call setParams before execute so the request carries the form. The parameter names
 * match the keys UserModel reads back after login, such as "name" and "authStatus".
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.user.UserRegisterActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UserRegisterTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public UserRegisterTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Account/RegUser");
	}

	/**
	 * Adds eleven parameters, one per argument, and returns this task for chaining.
	 */
	public UserRegisterTask setParams(String logid, String pwd,
			String authStatus, String companyName, String name, String idCard,
			String licenseId, String licenseAddr, String inviter,
			double longitude, double latitude) {
		request.addParam("logid", logid);
		request.addParam("pwd", pwd);
		request.addParam("authStatus", authStatus);
		request.addParam("companyName", companyName);
		request.addParam("name", name);
		request.addParam("idCard", idCard);

		request.addParam("licenseId", licenseId);
		request.addParam("licenseAddr", licenseAddr);
		request.addParam("inviter", inviter);
		// Coordinates are added as boxed Double objects, whereas UserSettingInfoTask sends them as
		// strings. Any conversion to text is left to the request class.
		request.addParam("longitude", Double.valueOf(longitude));
		request.addParam("latitude", Double.valueOf(latitude));
		return this;
	}

	@Override
	public int getType() {
		return R.string.registering;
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
	 * The target must be a UserRegisterActivity, or the cast throws ClassCastException.
	 */
	public void showResult(String result) {
		UserRegisterActivity activity = (UserRegisterActivity) getTarget();
		activity.onRegisterSuccess(result);
	}

	/**
	 * The reply body is not inspected; onSuccess receives the empty string.
	 */
	public String parseResult(JSONObject json) {
		return "";
	}
}
