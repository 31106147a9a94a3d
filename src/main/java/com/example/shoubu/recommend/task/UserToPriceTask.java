/*
 * Sends a price quote for one item to /api/Quote/QuotePrice as a single, non-paged request, and
 * reports success to a RecommendToBuyBookDetailActivity. The response body is never read:
 * parseResult returns an empty string, so onSubmitSuccess always receives "" on success.
 */
package com.example.shoubu.recommend.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.recommend.RecommendToBuyBookDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UserToPriceTask extends RequestCallBackAdapter{
	
	private AppHttpRequest request ;
	public UserToPriceTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpRequest(activity, this) ;
		request.setApiUrl("/api/Quote/QuotePrice") ;
	}
	
	/**
	 * All three parameters are added even when they are null or empty. These values must be set
	 * before start sends the request.
	 */
	public UserToPriceTask setPriceParams(String idStr, String sourceState, String infoStr){
		request.addParam("id", idStr) ;
		request.addParam("sourceState", sourceState) ;
		request.addParam("priceInfo", infoStr) ;
		return this ;
		
	}
	
	@Override
	public int getType() {
		// Unlike the list tasks, which return 0, this returns a string resource id.
		return R.string.quoting_price ;
	}

	@Override
	public int getCode() {
		return -1;
	}

	public void start() {
		request.request() ;
	}

	@Override
	public void onSuccess(Object response) {
		showPrice((String) response);
	}
	
	/**
	 * The target must be a RecommendToBuyBookDetailActivity, or this cast throws.
	 */
	public void showPrice(String response){
		((RecommendToBuyBookDetailActivity)getTarget()).onSubmitSuccess(response) ;
	}
	
	@Override
	public Object parseResponse(JSONObject jsonObject) {
		return parseResult(jsonObject);
	}
	public String parseResult(JSONObject jsonObject){
		return "" ;
	}
	
	
}
