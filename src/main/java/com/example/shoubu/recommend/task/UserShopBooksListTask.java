/*
 * Fetches one shop's data by id and passes it as a MyShopBooksModel to a
 * RecommendShopMainBooksListActivity. Callers set the id with setShopId before start, because
 * start sends the request with whatever parameters have been added so far. parseModel builds the
 * model from the whole JSON object. It then sets its supplyList and purchaseList from the arrays
 * of the same names, each parsed into ListItemShopBooks entries.
 */
package com.example.shoubu.recommend.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.MyShopBooksModel;
import com.example.shoubu.recommend.RecommendShopMainBooksListActivity;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserShopBooksListTask extends RequestCallBackAdapter{
	
	private AppHttpPageRequest request ;
	public UserShopBooksListTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpPageRequest(activity, this) ;
		request.setApiUrl("/api/Data/ShopInfo") ;
	}
	
	/**
	 * The id is added exactly as given, with no check for null or blank.
	 */
	public UserShopBooksListTask setShopId(String shopId){
		request.addParam("id", shopId) ;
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
		// The cast holds because parseResponse returns the MyShopBooksModel built by parseModel.
		showModel((MyShopBooksModel) response);
	}
	
	public void showModel(MyShopBooksModel response){
		((RecommendShopMainBooksListActivity)getTarget()).bindShopInfo(response) ;
	}
	
	@Override
	public Object parseResponse(JSONObject jsonObject) {
		return parseModel(jsonObject);
	}
	
	public MyShopBooksModel parseModel(JSONObject jsonObject){
		// The constructor receives the whole JSON object, and the two list fields are assigned
		// after it returns, so any values it put there are replaced.
		MyShopBooksModel m = new MyShopBooksModel(jsonObject);
		
		// A missing supplyList or purchaseList key gives ParseUtil a null array, which leaves that
		// list as parsed by ParseUtil from null.
		JSONArray ja = jsonObject.optJSONArray("supplyList") ;
		ArrayList m_sups = new ArrayList() ;
		ParseUtil.parseList(m_sups , ja, ListItemShopBooks.class) ;
		
		ja = jsonObject.optJSONArray("purchaseList") ;
		ArrayList m_pus = new ArrayList() ;
		ParseUtil.parseList(m_pus , ja, ListItemShopBooks.class) ;
		
		m.purchaseList = m_pus ;
		m.supplyList = m_sups ;
		return m ;
	}
	
}
