/*
 * Holds one quote row read from a JSON object; each of the three fields becomes an empty string
 * when its key is missing.
 */
package com.example.shoubu.myshop.model;

import org.json.JSONObject;

public class ListItemShopBookPrice {
	public String priceInfo;
	public String sourceState;
	public String quoter;
	public ListItemShopBookPrice(JSONObject json){
		priceInfo = json.optString("priceInfo"); 
		sourceState = json.optString("sourceState"); 
		quoter = json.optString("quoter"); 
	}
}
