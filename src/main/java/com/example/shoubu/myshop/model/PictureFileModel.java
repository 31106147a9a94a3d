/*
 * Describes a picture by id, url and file type; being Serializable, it can be put into an Intent
 * or Bundle.
 */
package com.example.shoubu.myshop.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PictureFileModel implements Serializable {
	public String id;
	public String url;
	public String fileType;
	
	public PictureFileModel(JSONObject json){
		id = json.optString("id");
		url = json.optString("url");
		fileType = json.optString("fileType"); 
	}
	public PictureFileModel(){}
	/**
	 * Only url is set; id and fileType stay null.
	 */
	public PictureFileModel(String url){
		this.url = url;
	}
}
