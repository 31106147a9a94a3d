package com.example.shoubu.user;

/**
 * Sends submit button taps to createLoadingDialog, which validates before anything is sent.
 */
class UserSettingPassActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  	private final com.example.shoubu.user.UserSettingPassActivity activity;

  	UserSettingPassActivity$$ViewInjector$1(com.example.shoubu.user.UserSettingPassActivity activity) {
    	this.activity = activity;
  	}

  	@Override
  	public void onClick(android.view.View p0) {
    	activity.createLoadingDialog();
  	}
}
