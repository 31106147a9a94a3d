/*
 * Calls the score-share endpoint with a plain Context, so it can run where no Activity is at hand.
 * The task passes only the target to its parent constructor, and it uses a page request type. The
 * caller constructs it and calls execute; the parsed String ends in handleResult.
 */
package com.example.shoubu.user.task;

import android.content.Context;

import com.example.shoubu.RequestCallBackAdapter;
import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

public class UserShareTask extends RequestCallBackAdapter {
	private AppContextHttpPageRequest request;

	public UserShareTask(Context context, Object target) {
		super(target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiUrl("/api/Score/Share");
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
		handleResult((String) result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	public void execute() {
		request.request();
	}

	/**
	 * Receives the String produced by parseResult and takes no further action with it.
	 */
	public void handleResult(String result) {
	}

	public String parseResult(JSONObject json) {
		return "";
	}
}
