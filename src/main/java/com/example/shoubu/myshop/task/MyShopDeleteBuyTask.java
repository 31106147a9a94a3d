/*
 * Sends a delete request for one purchase listing, identified by the id given to setId. On success
 * it calls removeBuyItem on the MyShopBooksListActivity target with the parsed result. getType
 * supplies R.string.deleting rather than the 0 used by the detail tasks.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopBooksListActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class MyShopDeleteBuyTask extends RequestCallBackAdapter{
	private AppHttpRequest request;

	/**
	 * The target must be a MyShopBooksListActivity, since onDeleted casts it to that type.
	 */
	public MyShopDeleteBuyTask(Activity activity,Object target){
		super(activity,target);
		request = new AppHttpRequest(activity,this);
		request.setApiUrl("/api/Purchase/DeleteMyPurchase");
	}

	public MyShopDeleteBuyTask setId(String id){
		request.addParam("id", id);
		return this;
	}
	
	@Override
	public int getType() {
		return R.string.deleting;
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
		// The cast holds because parseResult returns a String.
		onDeleted((String) result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	//listener
	public void onDeleted(String id) {
		((MyShopBooksListActivity)getTarget()).removeBuyItem(id);
	}
	/**
	 * Does not read the response; the parsed result is always an empty string.
	 */
	public String parseResult(JSONObject json){
		return "";
	}
}
