/*
 * Runs a contact search. The search key is sent as the str parameter of a paged request to the
 * Contact SearchShop endpoint. The allData array is parsed into ListItemLinkman objects, and the
 * unsorted list goes to the LinkManSearchActivity target for display. setSearchKey should be
 * called before execute so that the key is part of the request.
 */
package com.example.shoubu.linkman.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.linkman.LinkManSearchActivity;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchLinkmanListTask extends RequestCallBackAdapter {

    private AppHttpPageRequest request;

    public SearchLinkmanListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiUrl("/api/Contact/SearchShop");
    }

    @Override
    public int getCode() {
        return -1;
    }
    /**
     * Adds the key as the str parameter and returns this so execute can be chained after it.
     */
    public SearchLinkmanListTask setSearchKey(String search) {
        request.addParam("str", search);
        return this;
    }
    public void execute() {
        request.requestPage();
    }

    /**
     * The target must be a LinkManSearchActivity, because the cast is unconditional.
     */
    public void onListLoaded(ArrayList data) {

        ((LinkManSearchActivity) getTarget()).showItems(data);
    }

    public ArrayList parseList(JSONObject jo) {
        JSONArray ja = jo.optJSONArray("allData");
        ArrayList models = new ArrayList();
        ParseUtil.parseList(models, ja, ListItemLinkman.class);
        // Kept in server order; unlike the contact list task, no sorting is done.
        return models;
    }

    @Override
    public void onSuccess(Object result) {
        onListLoaded((ArrayList) result);
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return parseList(jo);
    }

    @Override
    public int getType() {
        return 0;
    }
}
