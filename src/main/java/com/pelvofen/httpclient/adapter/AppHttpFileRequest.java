/*
 * Uploads files as multipart form data. addFile collects the files in order, and request sends a
 * copy of that list, so the n-th file is posted under the part name file n and files added later
 * do not change a request already sent.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件上传请求（multipart/form-data）。
 */
public class AppHttpFileRequest extends HttpRequest {

	private final List<File> files = new ArrayList<File>();

	public AppHttpFileRequest(Activity activity, RequestCallback callback) {
		super(activity, activity, callback);
	}

	/** 添加一个要上传的文件 */
	public void addFile(File file) {
		files.add(file);
	}

	/** 发送 */
	public void request() {
		send(new ArrayList<File>(files));
	}
}
