/*
 * Fetches a page of circle posts from /api/Circle/InfoList and hands them to a
 * FriendCrileFragment. The constructor fixes the endpoint, setQuery adds the filter parameters and
 * load starts the paged request. parseResponse turns the allData array into
 * ListItemfriendCricleBooks objects, and onSuccess passes that list to the fragment's
 * onBooksLoaded.
 */
package com.example.shoubu.friendCricle.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.activity.FriendCrileFragment;
import com.example.shoubu.friendCricle.model.ListItemfriendCricleBooks;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListItemFriendCricleTask extends RequestCallBackAdapter {
	private AppHttpPageRequest request;

	@Override
	public void onSuccess(Object result) {
		showList((ArrayList) result);
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseList(response);
	}

	public ListItemFriendCricleTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		request.setApiUrl("/api/Circle/InfoList");
	}

	public ListItemFriendCricleTask setQuery(String query_type, String query_str) {
		request.addParam("query_type", query_type);
		// query_str is sent only when it has non-blank text; for example "  " trims to length 0,
		// so only query_type goes out.
		if ((query_str != null) && (query_str.trim().length() > 0)) {
			request.addParam("query_str", query_str);
		}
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

	public void load() {
		request.requestPage();
	}

	/**
	 * The target given to the constructor must be a FriendCrileFragment, or this cast throws.
	 */
	public void showList(ArrayList list) {
		((FriendCrileFragment) getTarget()).onBooksLoaded(this, list);
	}

	public ArrayList parseList(JSONObject response) {
		// optJSONArray gives null when allData is absent or not an array, and that null goes to
		// ParseUtil.parseList as is.
		JSONArray o = response.optJSONArray("allData");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, o, ListItemfriendCricleBooks.class);
		return list;
	}
}
