/*
 * Loads the user's contacts through a paged request to the Contact MyList endpoint. It parses the
 * allData array into ListItemLinkman objects, sorts them with PinyinComparator and passes the
 * sorted list to a ContactFragment target. parseResponse builds the list, and onSuccess receives
 * that same object and casts it back to an ArrayList.
 */
package com.example.shoubu.linkman.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.activity.ContactFragment;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.util.ParseUtil;
import com.example.shoubu.util.PinyinComparator;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyLinkmanListTask extends RequestCallBackAdapter {

    private AppHttpPageRequest request;

    public MyLinkmanListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiUrl("/api/Contact/MyList");
    }

    @Override
    public int getCode() {
        return -1;
    }


    public void execute() {
        request.requestPage();
    }

    /**
     * The target must be a ContactFragment, because the cast is unconditional.
     */
    public void onListLoaded(ArrayList data) {

        ((ContactFragment) getTarget()).setLinkmen(data);
    }

    public ArrayList parseList(JSONObject jo) {
        // Reads the lowercase key allData, and optJSONArray is case-sensitive.
        JSONArray ja = jo.optJSONArray("allData");
        ArrayList models = new ArrayList();
        ParseUtil.parseList(models, ja, ListItemLinkman.class);
        // The list is sorted here, before delivery, so the fragment gets names already in
        // comparator order. The search and chat-history list tasks do not sort.
        Collections.sort(models, new PinyinComparator());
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
