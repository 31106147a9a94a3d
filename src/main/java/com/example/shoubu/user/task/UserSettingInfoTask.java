/*
 * Sends edited profile fields to the edit-user endpoint and tells the UserSettingInfoActivity
 * target when they are saved. The caller builds the task, calls setParams with the whole profile,
 * then execute. The request calls back here, and the parsed String goes through onSuccess to
 * showResult.
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.user.UserSettingInfoActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UserSettingInfoTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public UserSettingInfoTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Account/EditUser");
	}

	/**
	 * Every field is sent on each call, so an omitted change must be passed with its current
	 * value. The account is identified by the request session, not by a login id.
	 */
	public UserSettingInfoTask setParams(String authStatus,
			String companyName, String realName, String idCard,
			String licenseId, String licenseAddr, double longitude,
			double latitude) {
		request.addParam("authStatus", authStatus);
		request.addParam("companyName", companyName);
		// realName goes out under "name", the same key UserModel reads it from.
		request.addParam("name", realName);
		request.addParam("idCard", idCard);
		request.addParam("licenseId", licenseId);
		request.addParam("licenseAddr", licenseAddr);
		// Coordinates become text by concatenation, for example 121.5 is sent as "121.5" and 0 as
		// "0.0".
		request.addParam("longitude", longitude + "");
		request.addParam("latitude", latitude + "");
		return this;
	}

	@Override
	public int getType() {
		return R.string.saving_info;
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
	 * The target must be a UserSettingInfoActivity, or the cast throws ClassCastException.
	 */
	public void showResult(String result) {
		UserSettingInfoActivity activity = (UserSettingInfoActivity) getTarget();
		activity.onSettingsSaved(result);
	}

	public String parseResult(JSONObject json) {
		return "";
	}
}
