/*
 * Submits edits to an existing purchase listing and closes MyShopToBuyEditActivity with the
 * result. setEditFields adds every form value as a request parameter, and execute posts them. On
 * success, the string from parseResult is passed to finishWithResult.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopToBuyEditActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class MyShopToBuyEditTask extends RequestCallBackAdapter{
	private AppHttpRequest request;

	public MyShopToBuyEditTask(Activity activity,Object target){
		super(activity,target);
		request = new AppHttpRequest(activity,this);
		request.setApiUrl("/api/Purchase/EditMyPurchase");
		
	}

	/**
	 * infoId is sent under the key id. Unlike MyShopToBuyTask, no typeName or picture id list is
	 * sent.
	 */
	public MyShopToBuyEditTask setEditFields(String infoId, String nameText, String typeId, String payMoneyText, String descText, String contact, String phone){
		request.addParam("id", infoId);
		request.addParam("title", nameText);
		request.addParam("typeId", typeId);//书籍分类 
		// The price text goes out under payMoney, the same key ShopBooksDetailModel reads for a
		// purchase price.
		request.addParam("payMoney", payMoneyText);
		request.addParam("description", descText);
		request.addParam("contact", contact);
		request.addParam("phone", phone);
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
		((MyShopToBuyEditActivity)getTarget()).finishWithResult(result);
	}
	/**
	 * The response body is ignored; an empty string is always returned.
	 */
	public String parseResult(JSONObject json){
		return "";
	}
}
