/*
 * Static switches that make HttpClient log each request's URL and parameters, or each raw reply.
 * Both are off by default.
 */
package com.pelvofen.httpclient.client;

/**
 * 网络日志开关。
 */
public class HttpConstants {

	/** 记录发出的请求 */
	static boolean logRequest = false;
	/** 记录收到的回复 */
	static boolean logReply = false;

	public static void setLogRequest(boolean on) {
		logRequest = on;
	}

	public static void setLogReply(boolean on) {
		logReply = on;
	}
}
