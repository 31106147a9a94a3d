/*
 * Sends a new supply listing to "/api/Supply/SaveSupplyInfo" and passes the parsed reply back to
 * the sell screen. The constructor creates the request and sets its path, putSupplyParams adds the
 * form fields, and send fires it. onSuccess casts its result to ListItemShopBooks, the type
 * parseResponse builds from the reply JSON, and hands it to finishWithBook. Parameters must be
 * added before send, since send only starts the request that was already built.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopToSellMainActivity;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Request task for the "/api/Supply/SaveSupplyInfo" path. The target must be a
 * MyShopToSellMainActivity, because onSuccess casts to it.
 */
public class MyShopToSellTask extends RequestCallBackAdapter {

    private AppHttpRequest request;

    public MyShopToSellTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(context, this);
        request.setApiUrl("/api/Supply/SaveSupplyInfo");
    }

    /**
     * All eight text fields are added on every call, whatever their values.
     */
    public MyShopToSellTask putSupplyParams(String title,
    		String typeId,
    		String typeName,
    		String price,
    		String states,
    		String description,
    		String contact,
    		String phone,JSONArray jsonArray) {
        request.addParam("title", title);
        request.addParam("typeId", typeId);
        request.addParam("typeName", typeName);
        request.addParam("price", price);
        request.addParam("states", states);
        request.addParam("description", description);
        request.addParam("contact", contact);
        request.addParam("phone", phone);
        // idList is sent only when the array has at least one entry, so an empty array leaves the
        // parameter out; a null array throws NullPointerException here.
        if (jsonArray.length()>0) {
        	request.addParam("idList", jsonArray);
        }        
        // Returns this so the call can be chained straight into send.
        return this;
    }

    @Override
    public int getType() {
        return R.string.my_shop_to_sell_task;
    }

    @Override
    public int getCode() {
        return -1;
    }

    public void send() {
        request.request();
    }

    @Override
    public void onSuccess(Object result) {
        ((MyShopToSellMainActivity)getTarget()).finishWithBook((ListItemShopBooks) result);
    }   

    @Override
    public Object parseResponse(JSONObject jsonResult) {
        return new ListItemShopBooks(jsonResult);
    }
}
