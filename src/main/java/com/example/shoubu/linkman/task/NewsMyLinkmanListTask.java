/*
 * Fetches user records for a set of ids through a paged request to the Account UserList endpoint.
 * It parses the AllData array into ListItemLinkman objects in the order the server returns them,
 * and passes them to a ChatHistoryFragment target to merge. Callers set the id list before execute
 * so that it is sent as the idList parameter.
 */
package com.example.shoubu.linkman.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.activity.ChatHistoryFragment;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.util.ParseUtil;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsMyLinkmanListTask extends RequestCallBackAdapter {

    private AppHttpPageRequest request;

    public NewsMyLinkmanListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiUrl("/api/Account/UserList");
    }

    @Override
    public int getCode() {
        return -1;
    }

    /**
     * The whole JSONArray is added as a single parameter value, not one parameter per id. Returns
     * this so the call can be chained before execute.
     */
    public NewsMyLinkmanListTask setIdList(JSONArray idList) {
        request.addParam("idList", idList);
        return this;
    }

    public void execute() {
        request.requestPage();
    }

    /**
     * The target must be a ChatHistoryFragment, because the cast is unconditional.
     */
    public void onListLoaded(ArrayList data) {

        ((ChatHistoryFragment) getTarget()).mergeLinkmen(data);
    }

    public ArrayList parseList(JSONObject jo) {
        // This endpoint's key is the capitalised AllData, unlike the lowercase allData read by the
        // contact list and search tasks. Because optJSONArray is case-sensitive, the two keys
        // cannot be swapped.
        JSONArray ja = jo.optJSONArray("AllData");
        ArrayList models = new ArrayList();
        ParseUtil.parseList(models, ja, ListItemLinkman.class);
        // Not sorted; the merge receives the server's order.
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
