/*
 * Runs a client update check through UpdataManager, optionally behind a loading dialog. A parse
 * listener hides the dialog on the UI thread and copies the version fields from the JSON reply
 * into the manager. An exit listener closes the calling screen and, unless that screen is
 * HomeActivity, brings HomeActivity back with an exit extra. Both listeners are set before
 * checkUpdate starts the check.
 */
package com.easemob.chatuidemo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.util.DialogHelper;
import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端更新检查
 */
public final class UpdateUitl {
	
	/**
	 * 检查更新，isShowDialog 为 true 时显示加载对话框
	 */
	public static void update(final Activity activity, boolean isShowDialog){
		UpdataManager um = UpdataManager.create(activity);
		// The dialog is built even when isShowDialog is false; the isShowing check in the callback
		// then leaves it alone.
		final Dialog dialog = DialogHelper.createLoadingDialog(activity);
		if(isShowDialog){
			if(!dialog.isShowing())
				dialog.show();
		}
		um.setParseInfoListener(new UpdataManager.ParseInfoListener() {

			@Override
			public void parse(UpdataManager u, String result) {
				// Only the dismiss is posted to the activity's UI thread; the JSON parsing below
				// runs at once on the callback's own thread and does not wait for it.
				activity.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						if(dialog != null && dialog.isShowing())
							dialog.dismiss();
					}
					
				});
				// 获取版本信息
				if (null != u && null != result) {
					try {
						JSONObject json = new JSONObject(result);
						int return_code = json.optInt("return_code");
						
						// Only a return_code of 0 fills the manager, and optInt also yields 0 when
						// the key is missing.
						if (0 == return_code) {

							// A reply without return_value throws here and is caught below.
							JSONObject jsonin = json.getJSONObject("return_value");
							// 取得版本号
							String editon = jsonin.optString("editon");
							// 取得下载地址
							String link = jsonin.optString("link");
							// 取得版本描述
							String content = jsonin.optString("content");
							// 是否强制下载
							String is_update = jsonin.optString("is_update");

							u.setEditon(editon);
							u.setLink(link);
							u.setContent(content);
							u.setIsUpdate(is_update);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		um.setOnExitListener(new UpdataManager.OnExitListener(){

			@Override
			public void exit() {
				activity.finish();
				if (activity.getClass() != HomeActivity.class) {
					Intent intent = new Intent(
							activity,
							HomeActivity.class);
					// CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already in the task and
					// drops the screens above it instead of stacking a new copy.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("exit", true);
					activity.startActivity(intent);
				}
			}

		});
		
		um.checkUpdate(isShowDialog);
		
	}
}
