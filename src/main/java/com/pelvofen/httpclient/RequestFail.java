/*
 * The handler a request calls when it fails, given the activity, the reply code and the messages
 * to show.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * 请求失败处理：rsCode 为返回码，message[0] 为要提示给用户的信息。
 */
public interface RequestFail {

	void onFail(boolean isShowDlg, Activity context, int rsCode, String... message);
}
