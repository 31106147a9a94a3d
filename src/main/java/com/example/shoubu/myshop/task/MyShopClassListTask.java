/*
 * Loads a two-level category tree and passes it to MyShopClassMainActivity. No parameters are
 * added before the paged request is sent. Each allData object becomes a MyShopClassMainModel
 * holding its pid and its child entries. onSuccess forwards the resulting list to showClasses.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopClassMainActivity;
import com.example.shoubu.myshop.model.ListItemShopClass;
import com.example.shoubu.myshop.model.MyShopClassMainModel;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyShopClassListTask extends RequestCallBackAdapter{
	private AppHttpPageRequest request;

	public MyShopClassListTask(Activity activity,Object target){
		super(activity,target);
		request = new AppHttpPageRequest(activity,this);
		request.setApiUrl("/api/Data/ClothType");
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
		showClasses((ArrayList)result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseClasses(json);
	}

	//listener
	public void showClasses(ArrayList classlist) {
		((MyShopClassMainActivity)getTarget()).showClasses(classlist);
	}
	/**
	 * Returns one MyShopClassMainModel per allData object, in server order; without allData the
	 * list is empty. Each holds its lists entries as ListItemShopClass items.
	 */
	public ArrayList parseClasses(JSONObject json){
		JSONArray jsonarr = json.optJSONArray("allData");
		ArrayList list = new ArrayList();
		// The null test sits in the loop condition, so no separate guard is needed before
		// iterating.
		for(int i=0; jsonarr != null && i < jsonarr.length(); i++){
			JSONObject jsn = jsonarr.optJSONObject(i);
			// Elements that are not objects, such as a bare number or string inside allData, are
			// skipped and produce no group.
			if(jsn == null){
				continue;
			}
			JSONArray listjr = jsn.optJSONArray("lists");
			ArrayList lastlist = new ArrayList();
			// Each group gets its own child list, filled from its lists array via
			// ParseUtil.parseList.
			ParseUtil.parseList(lastlist, listjr, ListItemShopClass.class);
			// selected keeps its default of false for every group built here.
			MyShopClassMainModel model = new MyShopClassMainModel();
			// pid becomes an empty string, not null, when the key is absent.
			model.pid = jsn.optString("pid");
			model.lists = lastlist;
			list.add(model);
		}
		return list;
	}
}
