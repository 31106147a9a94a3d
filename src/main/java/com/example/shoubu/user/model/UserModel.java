/*
 * Turns a user JSON object from the server into public fields, and can then copy those fields into
 * the app's encrypted configuration. The constructor and saveToConfig are independent, but
 * saveToConfig only writes what the constructor has already read. The JSON keys and the
 * configuration keys differ, so a maintainer must keep both sides in mind when renaming.
 */
package com.example.shoubu.user.model;

import android.content.Context;

import com.example.shoubu.AppConfig;

import org.json.JSONObject;

public class UserModel {
	public String sessionId;
	public String logid;
	public String phone;
	public String photoUrl;
	public String authStatus;
	public String companyName;
	public String realName;
	public String idCard;
	public String licenseId;
	public String licenseAddr;
	public String creditScore;
	public double longitude;
	public double latitude;

	/**
	 * Uses opt* lookups, so an absent key does not throw. Note the key mapping: "profileUrl" fills
	 * photoUrl and "name" fills realName.
	 */
	public UserModel(JSONObject json) {
		sessionId = json.optString("sessionId");
		logid = json.optString("logid");
		phone = json.optString("logid");
		photoUrl = json.optString("profileUrl");
		authStatus = json.optString("authStatus");
		companyName = json.optString("companyName");
		idCard = json.optString("idCard");
		licenseId = json.optString("licenseId");
		licenseAddr = json.optString("licenseAddr");
		creditScore = json.optString("creditScore");
		realName = json.optString("name");
		// A missing or non-numeric coordinate falls back to 0 rather than NaN.
		longitude = json.optDouble("longitude", 0);
		latitude = json.optDouble("latitude", 0);
	}

	/**
	 * Writes every field through AppConfig's encrypted property store under its own key names, for
	 * example realName under "real_name" and photoUrl under "photo".
	 */
	public void saveToConfig(Context context) {
		AppConfig config = AppConfig.getInstance(context);
		config.putEncryptedProperty("session_id", sessionId);
		config.putEncryptedProperty("real_name", realName);
		config.putEncryptedProperty("phone", phone);
		config.putEncryptedProperty("photo", photoUrl);
		config.putEncryptedProperty("authStatus", authStatus);
		config.putEncryptedProperty("companyName", companyName);
		config.putEncryptedProperty("idCard", idCard);
		config.putEncryptedProperty("licenseId", licenseId);
		config.putEncryptedProperty("licenseAddr", licenseAddr);
		config.putEncryptedProperty("creditScore", creditScore);
		// Stored unconditionally, so any call to this method marks the user as logged in.
		config.putEncryptedProperty("login_status", "1");// 记录登录状态
		// Coordinates are stored as text by string concatenation, so a default of 0 is written as
		// "0.0".
		config.putEncryptedProperty("longitude", longitude + "");
		config.putEncryptedProperty("latitude", latitude + "");
	}
}
