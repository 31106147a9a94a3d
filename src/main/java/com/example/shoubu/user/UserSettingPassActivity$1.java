package com.example.shoubu.user;

import android.text.Editable;

class UserSettingPassActivity$1 extends com.example.shoubu.ui.TextWatcherAdapter {

	final UserSettingPassActivity activity;
	UserSettingPassActivity$1(UserSettingPassActivity userSettingPassActivity) {
		this.activity = userSettingPassActivity;
	}

	@Override
	public void afterTextChanged(Editable paramEditable) {
		// Runs after every edit to any of the three fields, enabling submit only when none is
		// empty.
		activity.submitButton.setEnabled(activity.allFieldsFilled());
	}
}
