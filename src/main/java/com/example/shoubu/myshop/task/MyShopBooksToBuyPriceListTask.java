/*
 * Retrieves the quotes received for one purchase listing and shows them on
 * MyShopToBuyPriceActivity. setId must be called before execute, which sends a paged request.
 * parsePrices maps the allData array to ListItemShopBookPrice items. onSuccess passes that list to
 * showPriceList.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopToBuyPriceActivity;
import com.example.shoubu.myshop.model.ListItemShopBookPrice;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyShopBooksToBuyPriceListTask extends RequestCallBackAdapter{
	private AppHttpPageRequest request;

	public MyShopBooksToBuyPriceListTask(Activity activity,Object target){
		super(activity,target);
		request = new AppHttpPageRequest(activity,this);
		request.setApiUrl("/api/Purchase/MyPurchaseQuote");
	}

	public MyShopBooksToBuyPriceListTask setId(String id){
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
		request.requestPage();
	}
	
	
	@Override
	public void onSuccess(Object result) {
		// The raw ArrayList cast matches the list returned by parsePrices.
		showPrices((ArrayList)result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parsePrices(json);
	}

	//listener
	public void showPrices(ArrayList priceList) {
		((MyShopToBuyPriceActivity)getTarget()).showPriceList(priceList);
	}
	/**
	 * Returns a new list each call, filled by ParseUtil.parseList with one ListItemShopBookPrice
	 * per allData element; each price object reads priceInfo, sourceState and quoter.
	 */
	public ArrayList parsePrices(JSONObject json){
		JSONArray jsonarr = json.optJSONArray("allData");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, jsonarr, ListItemShopBookPrice.class); 
		return list;
	}
}
