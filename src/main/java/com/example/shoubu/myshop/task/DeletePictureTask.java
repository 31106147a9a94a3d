/*
 * Sends a delete-file request for a list of picture ids. It uses a request built from a plain
 * Context, so it can run from a Service instead of an Activity. Call setIdList before execute. The
 * response is reduced to an empty string, and onDeleted does nothing unless a subclass overrides
 * it.
 */
package com.example.shoubu.myshop.task;

import android.content.Context;

import com.example.shoubu.RequestCallBackAdapter;
import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeletePictureTask extends RequestCallBackAdapter{
	private AppContextHttpPageRequest request;

	/**
	 * target is handed to the adapter and context to the request; DeletePictureService passes
	 * itself for both.
	 */
	public DeletePictureTask(Context context,Object target){
		super(target);
		request = new AppContextHttpPageRequest(context,this);
		request.setApiUrl("/api/Data/DeleteFile");
	}

	public DeletePictureTask setIdList(JSONArray idList){
		// The JSONArray itself is added as the idList parameter, not its text.
		request.addParam("idList", idList);
		return this;
	}
	
	@Override
	public int getType() {
		return 0;
	}

	@Override
	public int getCode() {
		return 0;
	}

	public void execute(){
		request.request();
	}
	
	
	@Override
	public void onSuccess(Object result) { 
		onDeleted((String) result);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	//listener
	public void onDeleted(String name) {
	}
	/**
	 * Ignores the response body and always returns an empty string.
	 */
	public String parseResult(JSONObject json){
		return "";
	}
}
