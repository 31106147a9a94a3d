/*
 * Holds one category entry's id and name read from JSON; each is empty when its key is absent.
 */
package com.example.shoubu.myshop.model;

import org.json.JSONObject;

public class ListItemShopClass {
	public String id;
	public String name;
	public ListItemShopClass(JSONObject json){
		id = json.optString("id"); 
		name = json.optString("name"); 
	}
}
