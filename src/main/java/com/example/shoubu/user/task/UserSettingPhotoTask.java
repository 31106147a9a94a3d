/*
 * Uploads a profile picture as a file request and, on success, stores the returned URL and shows
 * it in the UserFragment target. The caller builds the task, calls addFile, then execute. The
 * parsed URL is written under the "photo" key, the same key UserModel.saveToConfig uses, so later
 * reads of the saved profile see the new picture.
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.AppConfig;
import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.activity.UserFragment;
import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONObject;

public class UserSettingPhotoTask extends RequestCallBackAdapter {
	private AppHttpFileRequest request;

	public UserSettingPhotoTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpFileRequest(activity, this);
		request.setApiUrl("/api2/Account/SetProfile");
	}

	/**
	 * Declares a file count of "1" alongside the file itself, and returns this task for chaining.
	 */
	public UserSettingPhotoTask addFile(File f) {
		request.addParam("file_count", "1");
		request.addFile(f);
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
		// The task's result is the profile_url string from the reply rather than an empty
		// placeholder.
		return parseProfileUrl(json);
	}

	public void execute() {
		request.request();
	}

	/**
	 * Acts only when the target is a UserFragment: it saves the URL first, then asks the fragment
	 * to load it. With any other target nothing is stored.
	 */
	public void showResult(String result) {
		if (getTarget() instanceof UserFragment) {
			AppConfig.getInstance(activity).putEncryptedProperty(
					"photo", result);
			((UserFragment) getTarget()).loadPhoto(result);
		}
	}

	public String parseProfileUrl(JSONObject json) {
		// The reply uses "profile_url", while UserModel reads the login reply's "profileUrl".
		return json.optString("profile_url");
	}
}
