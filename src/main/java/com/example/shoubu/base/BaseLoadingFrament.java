/*
 * Gives a fragment a loading dialog bound to its host activity. The dialog is created in
 * onActivityCreated, so callbacks arriving before then find it null and do nothing. Each later
 * onActivityCreated replaces the dialog with a fresh one.
 */
package com.example.shoubu.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import com.example.shoubu.OnLoadingDialogListener;
import com.example.shoubu.util.DialogHelper;

public abstract class BaseLoadingFrament extends BaseFragment implements
		OnLoadingDialogListener {
	protected Dialog loadingDialog;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		createLoadingDialog();
	}

	private void createLoadingDialog() {
		int layoutId = getLoadingLayoutId();
		if (layoutId == 0) {
			// getActivity() is the dialog's context here because a fragment is not a Context
			// itself.
			loadingDialog = DialogHelper.createLoadingDialog(getActivity());
		} else {
			loadingDialog = DialogHelper.createLoadingDialog(getActivity(), layoutId);
		}
	}

	@Override
	public void onLoadingStarted() {
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog.show();
		}
	}

	@Override
	public void onLoadingMessage(Message msg) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	public int getLoadingLayoutId() {
		return 0;
	}

}
