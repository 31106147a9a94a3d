/*
 * Fetches the user's credit score and shows it in a UserOtherActivity target. The caller
 * constructs the task and calls execute. parseResponse extracts the score as a String, which
 * onSuccess passes to showCreditScore.
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.user.UserOtherActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UserValueTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public UserValueTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Data/CreditScore");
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
		showCreditScore((String) result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseCreditScore(json);
	}

	public void execute() {
		request.request();
	}

	/**
	 * The target must be a UserOtherActivity, or the cast throws ClassCastException.
	 */
	public void showCreditScore(String result) {
		((UserOtherActivity) getTarget()).setValue(result);
	}

	/**
	 * Reads "creditScore", the same key UserModel takes from the login reply, so both paths yield
	 * the same kind of text value.
	 */
	public String parseCreditScore(JSONObject json) {
		return json.optString("creditScore");
	}

}
