package com.easemob;

/**
 * Stand-in for the Easemob chat SDK's callback (com.easemob.EMCallBack), which is not to be had
 * here. The stand-in chat service (com.easemob.chat.EMChatManager) calls it on the main thread.
 */
public interface EMCallBack {

	void onSuccess();

	void onProgress(int progress, String status);

	void onError(int code, String message);
}
