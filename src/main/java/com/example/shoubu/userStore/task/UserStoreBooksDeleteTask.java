/*
 * Removes one favorite by id. The constructor points a plain request at /api/Favorite/DelOne.
 * setBookId adds the id, and execute sends it. The parsed result is passed to
 * UserStoreBooksListActivity.onDeleteSuccess.
 */
package com.example.shoubu.userStore.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.userStore.UserStoreBooksListActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UserStoreBooksDeleteTask extends RequestCallBackAdapter {

	private AppHttpRequest request;

	public UserStoreBooksDeleteTask(Activity activity, Object target) {
		super(activity, target);

		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Favorite/DelOne");
	}
	
	/**
	 * Sends goodsId as the "id" parameter. It must be called before execute.
	 */
	public UserStoreBooksDeleteTask setBookId(String goodsId) {
		request.addParam("id", goodsId);
		return this;
	}

	@Override
	public int getType() {
		// Returns the resource id of the deleting_favorite string instead of 0.
		return R.string.deleting_favorite;
	}
	
	@Override
	public int getCode() {
		return -1;
	}

	public void execute() {
		request.request();
	}
	
	public void deliverResult(String result) {
		((UserStoreBooksListActivity)getTarget()).onDeleteSuccess(result);
	}
	
	@Override
	public void onSuccess(Object result) {
		deliverResult((String) result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseString(json);
	}

	/**
	 * Ignores the JSON and always returns "", so onDeleteSuccess always gets an empty string.
	 */
	public String parseString(JSONObject json) {
		return "";
	}
}
