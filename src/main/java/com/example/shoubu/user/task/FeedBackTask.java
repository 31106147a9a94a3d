/*
 * Sends a feedback text and login id to the suggestion endpoint and reports back to the
 * FeedBackActivity that started it. The caller builds the task, calls setParams, then execute. The
 * request holds this task as its callback, and the parsed result reaches showResult through
 * onSuccess.
 */
package com.example.shoubu.user.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.user.FeedBackActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class FeedBackTask extends RequestCallBackAdapter {
	private AppHttpRequest request;

	public FeedBackTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Suggestion/SaveSuggestion");
	}

	/**
	 * Returns this task so a call such as setParams(text, id).execute() can be chained.
	 */
	public FeedBackTask setParams(String contents, String logid) {
		request.addParam("contents", contents);
		request.addParam("logid", logid);
		return this;
	}

	@Override
	public int getType() {
		// A string resource ID, unlike the tasks that return 0 here.
		return R.string.sending_feedback;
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
	 * The target must be a FeedBackActivity, or the cast throws ClassCastException.
	 */
	public void showResult(String result) {
		FeedBackActivity activity = (FeedBackActivity) getTarget();
		activity.onFeedBackSent(result);
	}

	/**
	 * The reply body is not read; the activity is given the empty string.
	 */
	public String parseResult(JSONObject json) {
		return "";
	}
}
