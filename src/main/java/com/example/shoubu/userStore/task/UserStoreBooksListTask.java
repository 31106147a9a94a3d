/*
 * Loads the user's favorite books as supply and purchase lists. The constructor sets up a single
 * request, not a paged one, to /api/Favorite/MyList, with no extra parameters. execute sends it,
 * parseModel turns the response into a MyShopBooksModel, and onSuccess passes it to
 * UserStoreBooksListActivity.onBooksLoaded.
 */
package com.example.shoubu.userStore.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.MyShopBooksModel;
import com.example.shoubu.userStore.UserStoreBooksListActivity;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserStoreBooksListTask extends RequestCallBackAdapter {

	private AppHttpRequest request;

	public UserStoreBooksListTask(Activity activity, Object target) {
		super(activity, target);

		request = new AppHttpRequest(activity, this);
		request.setApiUrl("/api/Favorite/MyList");
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public int getCode() {
		return -1;
	}

	public void execute() {
		request.request();
	}

	/**
	 * The target must be a UserStoreBooksListActivity, or this cast throws ClassCastException.
	 */
	public void deliverResult(MyShopBooksModel booksList) {
		((UserStoreBooksListActivity)getTarget()).onBooksLoaded(booksList);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseModel(json);
	}

	/**
	 * A new list is made for each JSON array key, and both lists are attached to a model built
	 * from the full response.
	 */
	public MyShopBooksModel parseModel(JSONObject json) {
		MyShopBooksModel result = new MyShopBooksModel(json);

		JSONArray supplyArray = json.optJSONArray("supplyList");
		ArrayList<ListItemShopBooks> supplyList = new ArrayList<ListItemShopBooks>();
		ParseUtil.parseList(supplyList, supplyArray, ListItemShopBooks.class);

		JSONArray purchaseArray = json.optJSONArray("purchaseList");
		ArrayList<ListItemShopBooks> purchaseList = new ArrayList<ListItemShopBooks>();
		ParseUtil.parseList(purchaseList, purchaseArray, ListItemShopBooks.class);

		result.purchaseList = purchaseList;
		result.supplyList = supplyList;

		return result;
	}

	@Override
	public void onSuccess(Object result) {
		deliverResult((MyShopBooksModel) result);
	}
}
