/*
 * Adds the loading-dialog callbacks to a fragment activity. The dialog is built in onCreate from
 * getLoadingLayoutId, where 0 means DialogHelper's default layout. onLoadingStarted restarts a
 * dialog that is already showing, and onLoadingMessage hides it.
 */
package com.example.shoubu.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import com.example.shoubu.OnLoadingDialogListener;
import com.example.shoubu.util.DialogHelper;

/**
 * 此类添加了加载对话框回调的方法
 */
public abstract class BaseLoadingFragmentActivity extends BaseFragmentActivity implements OnLoadingDialogListener{
	protected Dialog loadingDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createLoadingDialog();
	}
	
	private void createLoadingDialog(){
		int layoutId = getLoadingLayoutId();
		if (layoutId == 0) {
			loadingDialog = DialogHelper.createLoadingDialog(this);
		} else {
			loadingDialog = DialogHelper.createLoadingDialog(this, layoutId);
		}
	}
	
	@Override
	public void onLoadingStarted() {
		// A null dialog turns both callbacks into no-ops instead of failing.
		if (loadingDialog != null){
			if (loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
			loadingDialog.show();
		}
	}

	@Override
	public void onLoadingMessage(Message msg) {
		if (loadingDialog != null){
			loadingDialog.dismiss();
		}
	}
	
	/**
	 * An override takes effect only because it is read inside super.onCreate, before any subclass
	 * onCreate code runs.
	 */
	public int getLoadingLayoutId(){
		return 0;
	}

	
}
