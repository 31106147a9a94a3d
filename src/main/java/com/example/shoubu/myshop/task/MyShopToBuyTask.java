/*
 * Creates a new purchase listing. setPurchaseFields loads the form values and optional picture
 * ids, and execute posts them. The response object is parsed into a ListItemShopBooks, which
 * onSuccess returns to MyShopToBuyMainActivity through returnResult.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopToBuyMainActivity;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyShopToBuyTask extends RequestCallBackAdapter{
	private AppHttpRequest request;

	public MyShopToBuyTask(Activity activity,Object target){
		super(activity,target);
		request = new AppHttpRequest(activity,this);
		request.setApiUrl("/api/Purchase/SavePurchaseInfo");
		
	}

	/**
	 * Sends both typeId and typeName, whereas the edit task sends only typeId. idArr must be
	 * non-null, since its length is read.
	 */
	public MyShopToBuyTask setPurchaseFields(String nameText, String typeId, String typeName, String payMoneyText, String descText, String contact, String phone,JSONArray idArr){
		request.addParam("title", nameText);
		request.addParam("typeId", typeId);//书籍分类 
		request.addParam("typeName", typeName);//书籍分类 
		request.addParam("payMoney", payMoneyText);
		request.addParam("description", descText);
		request.addParam("contact", contact);
		request.addParam("phone", phone);
		// An empty id array leaves the idList parameter out of the request entirely.
		if(idArr.length() > 0)
			request.addParam("idList", idArr);
		return this;
	}
	
	@Override
	public int getType() {
		return R.string.posting_purchase;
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
		showSaved((ListItemShopBooks)result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseBook(json);
	}

	//listener
	public void showSaved(ListItemShopBooks book) {
		((MyShopToBuyMainActivity)getTarget()).returnResult(book);
	}
	/**
	 * The saved listing is read from the top-level response object with the same keys as a list
	 * item; a missing distance yields an empty label.
	 */
	public ListItemShopBooks parseBook(JSONObject json){
		return new ListItemShopBooks(json);
	}
}
