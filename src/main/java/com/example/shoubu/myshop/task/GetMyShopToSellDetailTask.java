/*
 * Fetches one supply listing by id and passes it to the sell-side detail screen that is the
 * target. setId must come before execute. parseResponse delegates to parseDetail, which adds the
 * picture url list to a ShopBooksDetailModel. onSuccess casts the result back and calls
 * showDetail.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopToSellBookDetailActivity;
import com.example.shoubu.myshop.model.ShopBooksDetailModel;
import com.example.shoubu.recommend.RecommendToSellBookDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetMyShopToSellDetailTask extends RequestCallBackAdapter{
	private AppHttpRequest request;
	
	public GetMyShopToSellDetailTask(Activity activity,Object target){
		super(activity,target);
		request = new AppHttpRequest(activity,this);
		request.setApiUrl("/api/Supply/OneSupply");
	}
	
	public GetMyShopToSellDetailTask setId(String id){
		request.addParam("id", id);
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

	public void execute(){
		request.request();
	}
	
	
	@Override
	public void onSuccess(Object result) {
		// Safe to cast because parseDetail is the only producer of the parsed result.
		showDetail((ShopBooksDetailModel)result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseDetail(json);
	}

	//listener
	public void showDetail(ShopBooksDetailModel model) {
		// Chooses the screen by the target's runtime type; both known screens take the model
		// through a method named showDetail, and any other target is ignored.
		if(getTarget() instanceof MyShopToSellBookDetailActivity)
			((MyShopToSellBookDetailActivity)getTarget()).showDetail(model);
		else if(getTarget() instanceof RecommendToSellBookDetailActivity)
			((RecommendToSellBookDetailActivity)getTarget()).showDetail(model);
	}
	/**
	 * Builds the urls list even when the array is absent or empty, so model.urls is never null.
	 * Each element is converted with optString.
	 */
	public ShopBooksDetailModel parseDetail(JSONObject json){
		JSONArray urlarr = json.optJSONArray("urls");
		ArrayList urls = new ArrayList();
		if(urlarr != null && urlarr.length() > 0){
			for(int i = 0; i < urlarr.length(); i++){
				urls.add(urlarr.optString(i));
			}
		}
		ShopBooksDetailModel model = new ShopBooksDetailModel(json);
		// urls is set after construction because the model's JSON constructor leaves it untouched.
		model.urls = urls;
		
		return model;
	}
}
