/*
 * Receives loading-start and progress Message events; RequestCallBackAdapter forwards them to any
 * target that implements this interface.
 */
package com.example.shoubu;

import android.os.Message;

public interface OnLoadingDialogListener {

	public void onLoadingStarted();

	public void onLoadingMessage(Message msg);
}
