package com.example.shoubu.user;

/**
 * Sends submit button taps to onSubmitClick, which validates before anything is sent.
 */
class UserSettingPassActivity$$ViewInjector$SubmitClickListener implements android.view.View.OnClickListener {
  	private final com.example.shoubu.user.UserSettingPassActivity activity;

  	UserSettingPassActivity$$ViewInjector$SubmitClickListener(com.example.shoubu.user.UserSettingPassActivity activity) {
    	this.activity = activity;
  	}

  	@Override
  	public void onClick(android.view.View p0) {
    	activity.onSubmitClick();
  	}
}
