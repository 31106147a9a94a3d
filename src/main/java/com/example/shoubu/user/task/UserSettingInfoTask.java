package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.user.UserSettingInfoActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UserSettingInfoTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public UserSettingInfoTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.b("/api/Account/EditUser");
	}

	/**
	 * Sends only the editable profile fields. Phone and password are not part of this request.
	 */
	public UserSettingInfoTask setParams(String authStatus,
			String companyNmae, String realName, String idCard,
			String licenseId, String licenseAddr, double longitude,
			double latitude) {
		request.a("authStatus", authStatus);
		request.a("companyName", companyNmae);
		// Sent under "name", the key UserModel reads realName from.
		request.a("name", realName);
		request.a("idCard", idCard);
		request.a("licenseId", licenseId);
		request.a("licenseAddr", licenseAddr);
		// Coordinates are sent as strings, so 31.2 becomes "31.2" and 0 becomes "0.0".
		request.a("longitude", longitude + "");
		request.a("latitude", latitude + "");
		return this;
	}

	@Override
	public int getType() {
		return 2131165296;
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
		request.f();
	}

	/**
	 * The target must be a UserSettingInfoActivity, and it always receives "".
	 */
	public void showResult(String result) {
		UserSettingInfoActivity activity = (UserSettingInfoActivity) getTarget();
		activity.onSettingsSaved(result);
	}

	public String parseResult(JSONObject json) {
		return "";
	}
}
