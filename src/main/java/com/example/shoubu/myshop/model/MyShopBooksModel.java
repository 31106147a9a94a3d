/*
 * Carries the owner details and two listing lists for the shop page. The JSON constructor fills
 * only the scalar fields, so supplyList and purchaseList must be assigned afterwards.
 */
package com.example.shoubu.myshop.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyShopBooksModel {
	public String name;
	public String profileUrl;
	public String friend;
	public String companyName;
	public ArrayList supplyList;
	public ArrayList purchaseList;
	public double latitude;
	public double longitude;
	
	public MyShopBooksModel(JSONObject json){
		name = json.optString("name"); 
		profileUrl = json.optString("profile_url");
		friend = json.optString("friend");
		companyName = json.optString("companyName");
		// Missing or non-numeric coordinates default to 0.
		latitude = json.optDouble("latitude", 0);
		longitude = json.optDouble("longitude", 0);
	}
	/**
	 * MyShopBooksListTask uses this constructor, so there every string field stays null and both
	 * coordinates are 0.
	 */
	public MyShopBooksModel(){}
}
