/*
 * Sends a request to the Contact DelOne endpoint to delete one contact by id, and on success asks
 * the ContactFragment that created the task to remove that id. setId must come before execute,
 * because it both adds the request parameter and keeps the id for the callback. The response is
 * reduced to an empty string.
 */
package com.example.shoubu.linkman.task;

import android.app.Activity;

import com.example.shoubu.R;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.activity.ContactFragment;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class LinkmanDeleteTask extends RequestCallBackAdapter {

    private AppHttpRequest request;
    private String id;

    public LinkmanDeleteTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiUrl("/api/Contact/DelOne");
    }

    @Override
    public int getCode() {
        return -1;
    }

    @Override
    public int getType() {
        // Returns the string resource for the delete-failure text.
        return R.string.linkman_delete_fail;
    }

    public LinkmanDeleteTask setId(String id) {
        this.id = id;
        request.addParam("id", id);
        return this;
    }

    public void execute() {
        request.request();
    }

    /**
     * The target must be a ContactFragment, because the cast here is unconditional.
     */
    public void onDeleted(String id) {
        ((ContactFragment) getTarget()).removeLinkman(id);
    }

    public static String parseEmptyResult(JSONObject jo) {
        return "";
    }

    public String parseResult(JSONObject jo) {
        return parseEmptyResult(jo);
    }

    @Override
    public void onSuccess(Object result) {
        // Reports the id stored by setId, not the parsed result.
        onDeleted(id);
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return parseResult(jo);
    }
}
