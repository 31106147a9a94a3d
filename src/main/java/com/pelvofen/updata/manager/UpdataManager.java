/*
 * Checks for a newer app version and offers it to the user. checkUpdate fetches the check URL on a
 * new thread and passes the raw reply, or null on failure, to the ParseInfoListener. Back on the
 * main thread it compares the version field with the installed version. The version, link,
 * description and force flag are read only from fields that the public setters fill, so the
 * listener has to set them inside parse. A newer version shows a download dialog; when the flag is
 * "1" the dialog can't be cancelled and its other button calls OnExitListener.
 */
package com.pelvofen.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import java.io.IOException;

/**
 * 版本更新：向服务器查询最新版本（GET /api/Version/Check），回复原文交给 ParseInfoListener 解析，
 * 解析出的版本比本应用新时弹出下载对话框；is_update 为 "1" 时强制更新，拒绝即退出。
 */
public class UpdataManager {

	private static final String TAG = "UpdataManager";

	public interface ParseInfoListener {
		void parse(UpdataManager u, String result);
	}

	public interface OnExitListener {
		void exit();
	}

	private final Activity activity;
	private ParseInfoListener parseListener;
	private OnExitListener exitListener;
	/** 版本号、下载地址、版本描述、是否强制更新 */
	private String editon;
	private String link;
	private String content;
	private String isUpdate;

	private UpdataManager(Activity activity) {
		this.activity = activity;
	}

	public static UpdataManager create(Activity activity) {
		return new UpdataManager(activity);
	}

	public void setParseInfoListener(ParseInfoListener l) {
		parseListener = l;
	}

	public void setOnExitListener(OnExitListener l) {
		exitListener = l;
	}

	public void setEditon(String editon) {
		this.editon = editon;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setIsUpdate(String isUpdate) {
		this.isUpdate = isUpdate;
	}

	/**
	 * 开始检查。isShowDialog 为 true（用户主动检查）时，没有新版本或检查失败也提示一声。
	 */
	public void checkUpdate(final boolean isShowDialog) {
		// The URL is built from the same base address that HttpClient uses for its POST requests.
		final String url = ((AbsHttpContext) activity.getApplicationContext()).getHttpClient().getBaseUrl()
				+ "/api/Version/Check";
		// The handler is tied to the main looper, so checkUpdate can be called from any thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = null;
				try {
					result = HttpClient.get(url);
				} catch (IOException e) {
					Log.w(TAG, url, e);
				}
				// parse runs on the worker thread, not the main thread, and is also called with
				// null when the request failed. A ParseInfoListener must be set before
				// checkUpdate.
				parseListener.parse(UpdataManager.this, result);
				// The message depends only on whether a reply arrived, not on what parse found. A
				// reply that parses to an older version still shows the up-to-date toast.
				final String message = result == null ? "检查更新失败，请稍后重试" : "当前已是最新版本";
				handler.post(new Runnable() {
					@Override
					public void run() {
						// If parse set no version, or the version is not newer, a toast is shown
						// only for a check the user asked for.
						if (editon != null && isNewer(editon, versionName())) {
							showUpdateDialog();
						} else if (isShowDialog) {
							Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}, TAG).start();
	}

	private String versionName() {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Falling back to "0" makes any remote version with a nonzero number count as newer.
			return "0";
		}
	}

	/** 按数字逐段比较，如 1.10 比 1.9 新 */
	static boolean isNewer(String remote, String local) {
		// Example: remote "2.0.1" against local "2.0" splits into [2,0,1] and [2,0]. The first two
		// segments match, then 1 > 0 makes it newer. Empty or missing segments count as 0.
		String[] r = remote.split("\\D+");
		String[] l = local.split("\\D+");
		for (int i = 0; i < Math.max(r.length, l.length); i++) {
			long rv = i < r.length && r[i].length() > 0 ? Long.parseLong(r[i]) : 0;
			long lv = i < l.length && l[i].length() > 0 ? Long.parseLong(l[i]) : 0;
			if (rv != lv) {
				return rv > lv;
			}
		}
		return false;
	}

	private void showUpdateDialog() {
		// Only the exact string "1" forces the update. null and any other value leave the dialog
		// cancellable.
		final boolean forced = "1".equals(isUpdate);
		new AlertDialog.Builder(activity)
				.setTitle("发现新版本 " + editon)
				.setMessage(content)
				.setCancelable(!forced)
				.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The download link is given to whichever app handles ACTION_VIEW for that
						// Uri.
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
					}
				})
				.setNegativeButton(forced ? "退出" : "以后再说", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (forced) {
							// When the update is not forced, this button only closes the dialog.
							// When it is forced, an OnExitListener must be set.
							exitListener.exit();
						}
					}
				})
				.show();
	}
}
