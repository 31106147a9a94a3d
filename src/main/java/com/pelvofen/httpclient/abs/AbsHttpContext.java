package com.pelvofen.httpclient.abs;

import android.app.Application;

import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.client.HttpClient;

/**
 * 应用基类：向请求提供 HttpClient、会话 id 与失败处理。
 */
public abstract class AbsHttpContext extends Application {

	/** 网络客户端 */
	public abstract HttpClient getHttpClient();

	/** 当前会话 id，未登录时为 null */
	public abstract String getSessionId();

	/** 请求失败处理 */
	public abstract RequestFail getRequestFail();
}
