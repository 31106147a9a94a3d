/*
 * Submits edits to one supply listing and finishes MyShopToSellEditActivity with the result.
 * setSupplyFields adds every field, including the listing state, and execute posts them. On
 * success, the string from parseResult goes to finishWithResult.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopToSellEditActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class MyShopToSellEditTask extends RequestCallBackAdapter{
	private AppHttpRequest request;

	public MyShopToSellEditTask(Activity activity,Object target){
		super(activity,target);
		request = new AppHttpRequest(activity,this);
		request.setApiUrl("/api/Supply/EditMySupply");
		
	}

	/**
	 * infoId goes out under id, and status under states, the key ListItemShopBooks reads. The
	 * price is sent as price, whereas the purchase edit sends payMoney.
	 */
	public MyShopToSellEditTask setSupplyFields(String infoId, String nameText, String typeId, String priceText, String desc, String contact, String phone, String status){
		request.addParam("id", infoId);
		request.addParam("title", nameText);
		request.addParam("typeId", typeId);//书籍分类 
		request.addParam("price", priceText);
		request.addParam("description", desc);
		request.addParam("contact", contact);
		request.addParam("phone", phone);
		request.addParam("states", status);
		return this;
	}
	
	@Override
	public int getType() {
		// Returns the submitting string resource rather than 0.
		return R.string.submitting;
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
		showEditResult((String)result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	//listener
	public void showEditResult(String result) {
		((MyShopToSellEditActivity)getTarget()).finishWithResult(result);
	}
	/**
	 * Does not read the response; the result is always an empty string.
	 */
	public String parseResult(JSONObject json){
		return "";
	}
}
