package com.pelvofen.httpclient;

import android.os.Message;

import org.json.JSONObject;

/**
 * 请求回调：全部在主线程调用。
 * onStart() 请求发出时；onMessage(msg) 请求结束时，msg.what 为返回码（200 成功）；
 * 成功时再依次调用 parseResponse(data) 与 onSuccess(解析结果)。
 */
public interface RequestCallback {

	/** 提示文字的字符串资源，0 为无 */
	int getType();

	/** 附加码，-1 为默认 */
	int getCode();

	void onStart();

	void onMessage(Message msg);

	Object parseResponse(JSONObject data);

	void onSuccess(Object result);
}
