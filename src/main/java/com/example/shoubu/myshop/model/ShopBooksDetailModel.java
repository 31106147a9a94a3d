/*
 * Holds the full detail of one buy or sell listing read from JSON. urls is not read here; the
 * detail tasks assign it after construction.
 */
package com.example.shoubu.myshop.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class ShopBooksDetailModel {
	public String description;
	public String contact;
	public String phone;
	public String payMoney;
	public String typeId; 
	public int fileCount;
	public ArrayList urls;//图片
	public String price;
	public String profileUrl;  
	
	public ShopBooksDetailModel(JSONObject json){
		description = json.optString("description");
		contact = json.optString("contact");
		phone = json.optString("phone");
		payMoney = json.optString("payMoney");//买进信息的价格
		typeId = json.optString("typeId");
		// file_count defaults to 0 when it is absent or not numeric.
		fileCount = json.optInt("file_count");
		price = json.optString("price");//卖出信息的价格 
		// This key is snake_case (profile_url), unlike the camelCase keys above.
		profileUrl = json.optString("profile_url");
	}
}
