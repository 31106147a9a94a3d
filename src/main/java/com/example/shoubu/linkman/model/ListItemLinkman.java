/*
 * Holds one contact entry as public fields, filled from a server JSON object, left empty, or set
 * from a name and id with an empty profile URL.
 */
package com.example.shoubu.linkman.model;

import org.json.JSONObject;

public class ListItemLinkman {

    public String nameLetter;
    public String logId;
    public String name;
    public String profileUrl;
    public String companyName;

    /**
     * No constructor sets this, so it stays 0 unless code elsewhere assigns it.
     */
    public int flag;

    public ListItemLinkman(JSONObject jo) {
        // optString yields an empty string for a missing key, so absent fields become "" rather
        // than null.
        logId = jo.optString("logid");
        name = jo.optString("name");
        profileUrl = jo.optString("profile_url");
        nameLetter = jo.optString("name_letter");
        companyName = jo.optString("companyName");
    }

    public ListItemLinkman() {

    }

    public ListItemLinkman(String name, String logId) {
        this.name = name;
        this.logId = logId;
        this.profileUrl = "";
    }
}
