/*
 * Holds one circle post read from a JSON object, keeping every value as a string.
 */
package com.example.shoubu.friendCricle.model;

import org.json.JSONObject;

public class ListItemfriendCricleBooks {
	public String fid;
	public String profileUrl;
	public String name;
	public String authStatus;
	public String imageUrl;
	public String mid;
	public String title;
	public String views;
	public String createDate;
	public String states;
	public String typeName;

	/**
	 * Each field is read with optString, so a missing key gives an empty string instead of
	 * throwing, and numbers arrive as text. Some JSON keys differ from the field names, such as
	 * profile_url and authstatus.
	 */
	public ListItemfriendCricleBooks(JSONObject o) {
		fid = o.optString("fid");
		profileUrl = o.optString("profile_url");
		name = o.optString("name");
		authStatus = o.optString("authstatus");
		imageUrl = o.optString("imageUrl");
		mid = o.optString("mid");
		title = o.optString("title");
		views = o.optString("views");
		createDate = o.optString("createDate");
		states = o.optString("states");
		typeName = o.optString("typeName");

	}

}
