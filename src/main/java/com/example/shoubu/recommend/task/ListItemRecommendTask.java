/*
 * Requests a page of recommended books and delivers the parsed list to a RecommendFragment.
 * Callers construct the task, add query parameters with setQuery, and then call start. Parameters
 * are stored on the request object, so they must be set before requestPage sends it. parseList
 * turns the allData array into ListItemShopBooks entries. onSuccess casts the response back to
 * ArrayList and passes it, together with this task, to the target, which must be a
 * RecommendFragment or the cast fails.
 */
package com.example.shoubu.recommend.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.activity.RecommendFragment;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListItemRecommendTask extends RequestCallBackAdapter{
	
	private AppHttpPageRequest request ;
	public ListItemRecommendTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpPageRequest(activity, this) ;
		request.setApiUrl("/api/Recommendation/InfoList") ;
	}
	
	/**
	 * query_type is added every time, even when ordVal is null. query_str is added only when kwd
	 * has non-whitespace text, so a blank search sends no keyword. Returning this lets a caller
	 * chain start directly.
	 */
	public ListItemRecommendTask setQuery(String ordVal, String kwd){
		request.addParam("query_type", ordVal) ;
		if(kwd != null && kwd.trim().length() > 0) request.addParam("query_str", kwd) ;
		return this ;
		
	}
	
	@Override
	public int getType() {
		return 0 ;
	}

	@Override
	public int getCode() {
		return -1;
	}

	public void start() {
		request.requestPage() ;
	}

	@Override
	public void onSuccess(Object response) {
		showList((ArrayList) response);
	}
	
	public void showList(ArrayList response){
		((RecommendFragment)getTarget()).onBooksLoaded(this, response) ;
	}
	
	@Override
	public Object parseResponse(JSONObject jsonObject) {
		return parseList(jsonObject);
	}
	
	/**
	 * If allData is absent or not an array, optJSONArray returns null, and ParseUtil receives
	 * null. Each call returns a new list.
	 */
	public ArrayList parseList(JSONObject jsonObject){
		JSONArray ja = jsonObject.optJSONArray("allData") ;
		ArrayList ms = new ArrayList() ;
		ParseUtil.parseList(ms, ja, ListItemShopBooks.class) ;
		return ms ;
	}

}
