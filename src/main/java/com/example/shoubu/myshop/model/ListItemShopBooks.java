/*
 * Represents one book listing. It is either parsed from a server JSON object or built from
 * explicit values. Only the JSON path also reads infoId and creditScore, and it turns a numeric
 * distance into a display label.
 */
package com.example.shoubu.myshop.model;

import org.json.JSONObject;

public class ListItemShopBooks {
	public String id;
	public String title;//书籍名称 
	public String typeName;//书籍分类 
	public String states;//书籍状态 
	public String views;//阅读量 
	public String createDate;//发布时间  
	public String imageUrl;
	public String infoId;
	public String distance;
	public String creditScore;//信用分数
	
	public ListItemShopBooks(JSONObject json) {
		id = json.optString("id");
		infoId = json.optString("infoId");
		title = json.optString("title");
		typeName = json.optString("typeName");//书籍分类 
		states = json.optString("states");//书籍状态 
		views = json.optString("views");//阅读量 
		createDate = json.optString("createDate");//发布时间  
		imageUrl = json.optString("imageUrl");
		creditScore = json.optString("creditScore");//信用分数 
		// A missing or non-numeric distance falls back to 0, which formatDistance turns into an
		// empty string.
		distance = formatDistance(json.optInt("distance", 0));
	}
	
	/**
	 * Converts metres to a label. For example, 500 gives "500米". From 1000 up, integer division is
	 * used, so 2500 gives "2公里". Zero or a negative value gives "".
	 */
	private String formatDistance(int distance){
		String result = "";
		if(distance > 0 && distance < 1000)
			result = new StringBuilder(distance + "").append("米").toString();  
		else if(distance > 999)
			result =  new StringBuilder(distance/1000 + "").append("公里").toString(); 
		return result;
	}

	/**
	 * Leaves infoId, distance and creditScore null, whereas the JSON constructor sets them to
	 * strings.
	 */
	public ListItemShopBooks(String id,String title,String typeName,String states,String views,String createDate,String imageUrl){
		this.id = id;
		this.title = title;//书籍名称 
		this.typeName = typeName;//书籍分类 
		this.states = states;//书籍状态 
		this.views = views;//阅读量 
		this.createDate = createDate;//发布时间  
		this.imageUrl = imageUrl;
	}
}
