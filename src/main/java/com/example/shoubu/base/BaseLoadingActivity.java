/*
 * Gives an activity a loading dialog, built once in onCreate and shown when loading starts. It is
 * dismissed when a loading message arrives. If the dialog is already showing when loading starts,
 * it is dismissed and shown again.
 */
package com.example.shoubu.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import com.example.shoubu.OnLoadingDialogListener;
import com.example.shoubu.util.DialogHelper;

public abstract class BaseLoadingActivity extends BaseActivity implements OnLoadingDialogListener{
	public Dialog loadingDialog;
	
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
	 * Returns 0, which selects DialogHelper's default layout. A subclass may return its own layout
	 * id, which is read only once, during super.onCreate.
	 */
	public int getLoadingLayoutId(){
		return 0;
	}

}
