/*
 * Loads the user's supply and purchase listings in one paged request and delivers them to
 * MyShopBooksListActivity. execute calls requestPage, and no parameters are added here. parseBooks
 * turns the supplyList and purchaseList arrays into lists of ListItemShopBooks inside a new
 * MyShopBooksModel. onSuccess passes that model to onDataLoaded.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopBooksListActivity;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.MyShopBooksModel;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyShopBooksListTask extends RequestCallBackAdapter{
	private AppHttpPageRequest request; 
	public MyShopBooksListTask(Activity activity,Object target){
		// The target must be a MyShopBooksListActivity, since showBooks casts it to that type
		// unconditionally.
		super(activity,target);
		request = new AppHttpPageRequest(activity,this);
		request.setApiUrl("/api/Supply/SupplyPurchaseList");
		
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
		request.requestPage();
	}
	
	
	@Override
	public void onSuccess(Object result) {
		showBooks((MyShopBooksModel)result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseBooks(json);
	}

	//listener
	public void showBooks(MyShopBooksModel respData) {
		 ((MyShopBooksListActivity) getTarget()).onDataLoaded(respData);

	}
	
	/**
	 * Only the two lists are filled. Because the no-argument constructor is used, the owner name,
	 * profile and company fields stay null and the coordinates stay 0.
	 */
	public MyShopBooksModel parseBooks(JSONObject json){
		MyShopBooksModel model = new MyShopBooksModel();
		JSONArray supplyArray = json.optJSONArray("supplyList");
		// Each list is created before parsing, so the model always holds a list object even when
		// the response lacks that array.
		ArrayList supplyList = new ArrayList();
		ParseUtil.parseList(supplyList, supplyArray, ListItemShopBooks.class);
		
		JSONArray purchaseArray = json.optJSONArray("purchaseList");
		ArrayList purchaseList = new ArrayList();
		ParseUtil.parseList(purchaseList, purchaseArray, ListItemShopBooks.class);
		model.purchaseList = purchaseList;
		model.supplyList = supplyList;
		return model;
	}

}
