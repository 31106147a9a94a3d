/*
 * Loads the nearby supply and purchase book lists for a location page. The constructor sets up a
 * paged request to the NearbyShop endpoint with this task as its callback. setNearbyParams adds
 * the coordinates and radius, and execute sends the page request. The parsed MyShopBooksModel is
 * then passed from onSuccess to the UserLocationBooksListActivity target.
 */
package com.example.shoubu.userStore.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.MyShopBooksModel;
import com.example.shoubu.userStore.UserLocationBooksListActivity;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserLocationBooksListTask extends RequestCallBackAdapter {

	private AppHttpPageRequest request;
	
	public UserLocationBooksListTask(Activity activity, Object target) {
		super(activity, target);
		
		// The request gets this task as its callback object, so parsing and delivery come back
		// through parseResponse and onSuccess.
		request = new AppHttpPageRequest(activity, this);
		request.setApiUrl("/api/Recommendation/NearbyShop");
	}

	/**
	 * Call this before execute so the three parameters go with the request. Each double becomes
	 * text by concatenation, so 116.4 is sent as "116.4". The method returns this so calls can be
	 * chained.
	 */
	public UserLocationBooksListTask setNearbyParams(double longitude, double latitude, double distance) {
		request.addParam("longitude", longitude + "");
		request.addParam("latitude", latitude + "");
		request.addParam("distance", distance + "");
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
	
	public void execute() {
		request.requestPage();
	}
	
	/**
	 * The target given to the constructor must be a UserLocationBooksListActivity, or this cast
	 * throws ClassCastException.
	 */
	public void deliverResult(MyShopBooksModel booksList) {
		((UserLocationBooksListActivity)getTarget()).onBooksLoaded(booksList);
	}
	
	@Override
	public Object parseResponse(JSONObject json) {
		return parseModel(json);
	}

	/**
	 * The model is built from the whole JSON object first. Then two fresh lists are filled from
	 * "supplyList" and "purchaseList" and attached to it. optJSONArray gives null when a key is
	 * missing.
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
		// The cast matches the MyShopBooksModel that parseModel returns.
		deliverResult( (MyShopBooksModel) result);
	}
}
