/*
 * After every edit, checks whether all three password fields hold text and enables or disables the
 * submit button to match.
 */
package com.example.shoubu.user;

import android.text.Editable;

class UserSettingPassActivity$FieldsWatcher extends com.example.shoubu.ui.TextWatcherAdapter {

	final UserSettingPassActivity activity;
	UserSettingPassActivity$FieldsWatcher(UserSettingPassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.submitButton.setEnabled(activity.allFieldsFilled());
	}
}
