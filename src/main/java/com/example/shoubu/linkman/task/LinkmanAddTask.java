/*
 * Sends a request to the Contact AddOne endpoint to add one contact, and tells the screen that
 * created it once the request succeeds. The caller sets the id, which is both the request
 * parameter and the value kept for the success callback, then calls execute. The response body is
 * not read and is reduced to an empty string.
 */
package com.example.shoubu.linkman.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.linkman.LinkManSearchActivity;
import com.example.shoubu.recommend.RecommendShopMainBooksListActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class LinkmanAddTask extends RequestCallBackAdapter {

    private AppHttpRequest request;
    private String id;

    public LinkmanAddTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiUrl("/api/Contact/AddOne");
    }

    @Override
    public int getCode() {
        return -1;
    }

    @Override
    public int getType() {
        // Returns the string resource for the add-failure text.
        return R.string.linkman_add_fail;
    }

    /**
     * Call this before execute: the id goes into the request parameters and is also stored so
     * onSuccess can report the same id back. Returns this so the calls can be chained.
     */
    public LinkmanAddTask setId(String id) {
        this.id = id;
        request.addParam("id", id);
        return this;
    }

    public void execute() {
        request.request();
    }

    public void onAdded(String id) {

        // The target decides what happens: a recommendation book list marks the id as followed,
        // the search screen removes the id from its results, and any other target gets no
        // callback.
        if (getTarget() instanceof RecommendShopMainBooksListActivity) {
            ((RecommendShopMainBooksListActivity) getTarget()).onFollowSuccess(id);
        } else if (getTarget() instanceof LinkManSearchActivity) {
            ((LinkManSearchActivity) getTarget()).removeLinkman(id);
        }

    }

    public static String parseEmptyResult(JSONObject jo) {
        return "";
    }

    public String parseResult(JSONObject jo) {
        return parseEmptyResult(jo);
    }

    @Override
    public void onSuccess(Object result) {
        // Passes the stored id instead of the parsed result, because parsing always gives an empty
        // string.
        onAdded(id);
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return parseResult(jo);
    }
}
