/*
 * Adds an item to the favorites through /api/Favorite/AddOne and reports back to the detail
 * activity that created the task. As in the quote task, the response content is not read:
 * parseResult returns an empty string, which onSuccess passes to showResult. The target's type
 * decides which callback runs, so one task serves both the buy and the sell detail screens.
 */
package com.example.shoubu.recommend.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.recommend.RecommendToBuyBookDetailActivity;
import com.example.shoubu.recommend.RecommendToSellBookDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UserToStoreTask extends RequestCallBackAdapter{
	
	private AppHttpRequest request ;
	public UserToStoreTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpRequest(activity, this) ;
		request.setApiUrl("/api/Favorite/AddOne") ;
	}
	
	/**
	 * infoId and infoType are added as given, and they must be set before start.
	 */
	public UserToStoreTask setFavoriteParams(String idStr, String infoType){
		request.addParam("infoId", idStr) ;
		request.addParam("infoType", infoType) ;
		return this ;
		
	}
	
	@Override
	public int getType() {
		// A string resource id is returned here, as the quote task does, instead of the 0 used by
		// the list tasks.
		return R.string.adding_favorite ;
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
		showResult((String) response);
	}
	
	/**
	 * Dispatches on the target's type. The buy detail gets onSubmitSuccess and the sell detail gets
	 * onFavoriteAdded. Any other target drops the result without error.
	 */
	public void showResult(String response){
		if(getTarget() instanceof RecommendToBuyBookDetailActivity)
		{
			((RecommendToBuyBookDetailActivity)getTarget()).onSubmitSuccess(response) ;
		}
		else if(getTarget() instanceof RecommendToSellBookDetailActivity)
		{
			((RecommendToSellBookDetailActivity)getTarget()).onFavoriteAdded(response) ;
		}
	}
	
	@Override
	public Object parseResponse(JSONObject jsonObject) {
		return parseResult(jsonObject);
	}
	public String parseResult(JSONObject jsonObject){
		return "" ;
	}
	
	
}
