/*
 * Profile-info editor built on the registration layout. It pre-fills the form from values stored
 * in AppConfig and saves edits through UserSettingInfoTask. onCreate binds the views, hides the
 * password and inviter rows, attaches the enable-submit watcher, then loads the stored values.
 * latitude and longitude are shared by onCreate, pickLocation, onActivityResult and the submit
 * call. onSettingsSaved writes the form back as encrypted properties under the same keys onCreate
 * reads, so the next visit shows the saved values.
 */
package com.example.shoubu.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.easemob.chatuidemo.activity.BaiduMapGetLocationActivity;
import com.example.shoubu.AppConfig;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.ui.TextWatcherAdapter;
import com.example.shoubu.user.task.UserSettingInfoTask;
import com.pelvofen.utils.ViewUtils;

public class UserSettingInfoActivity extends BaseLoadingActivity {

	EditText inviter;
	EditText idCard;
	EditText licenseId;
	EditText licenseAddr;
	EditText companyName;
	EditText realName;

	LinearLayout passConfirmLayout;
	LinearLayout inviterLayout;
	LinearLayout passLayout;
	
	Button submitButton;
	RadioButton authStatusOne;
	TextView addressView;
	RadioButton authStatusTwo;
	EditText logId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_register);
		ViewBinder.bind(this);
		new HeaderView(this).setTitle(R.string.user_setting_info);
		
		// Reuses the register layout: the login id is fixed and the password and inviter rows are hidden
		submitButton.setText(R.string.submit_check_info);
		// The login id is shown but cannot be edited, and submitSettings never sends it.
		logId.setEnabled(false);
		ViewUtils.setGone(passLayout, true);
		ViewUtils.setGone(passConfirmLayout, true);
		ViewUtils.setGone(inviterLayout, true);
		AppConfig config = AppConfig.getInstance(this);
		
		// The watchers are attached before the setText calls below, so the pre-fill itself fires
		// afterTextChanged and sets the submit button from the loaded values. inviter is hidden
		// but is still watched.
		companyName.addTextChangedListener(textWatcher);
		realName.addTextChangedListener(textWatcher);
		idCard.addTextChangedListener(textWatcher);
		licenseId.addTextChangedListener(textWatcher);
		licenseAddr.addTextChangedListener(textWatcher);
		inviter.addTextChangedListener(textWatcher);

		logId.setText(config.getUserName());
		companyName.setText(config.getDecryptedProperty("companyName"));
		realName.setText(config.getDecryptedProperty("real_name"));
		idCard.setText(config.getDecryptedProperty("idCard"));
		licenseId.setText(config.getDecryptedProperty("licenseId"));
		licenseAddr.setText(config.getDecryptedProperty("licenseAddr"));
		// Any stored value other than exactly "0" checks authStatusTwo, matching the "0"/"1"
		// mapping used when saving.
		if("0".equals(config.getDecryptedProperty("authStatus"))) 
			authStatusOne.setChecked(true);
		else
			authStatusTwo.setChecked(true);
		// These strings are parsed in the form onSettingsSaved writes them, such as "30.25" from
		// ""+latitude.
		latitude = Double.parseDouble(config.getDecryptedProperty("latitude"));
		longitude = Double.parseDouble(config.getDecryptedProperty("longitude"));
		// Either coordinate at 0 counts as no location; for example, 30.25 and 0 shows
		// location_not_set.
		if(latitude == 0 || longitude == 0)
			addressView.setText(R.string.location_not_set);
		else 
			addressView.setText(R.string.location_set);
		
	}

	private double latitude = 0;
	private double longitude = 0;
	public void pickLocation() {
		Intent intent = new Intent(this,BaiduMapGetLocationActivity.class);
		intent.putExtra("latitude", latitude);
		intent.putExtra("longitude", longitude);
		// Request code 1001 must match the check in onActivityResult.
		startActivityForResult(intent, 1001);
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			// A missing extra reads as 0, so a result with one zero coordinate shows
			// location_not_got and leaves the previous coordinates unchanged.
			if(data.getDoubleExtra("latitude", 0) == 0 || data.getDoubleExtra("longitude", 0) == 0)
				addressView.setText(R.string.location_not_got);
			else {
				latitude = data.getDoubleExtra("latitude", 0);
				longitude = data.getDoubleExtra("longitude", 0);
				addressView.setText(R.string.location_set);
			}
			
		}
	}
	
	
	/**
	 * Only logId and companyName are required. logId is disabled but filled from the stored user
	 * name, so in practice companyName alone decides whether submit is enabled.
	 */
	final boolean areRequiredFieldsFilled() {
		return !TextUtils.isEmpty(logId.getText())
				&& !TextUtils.isEmpty(companyName.getText())
				;
	}
	private TextWatcher textWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(areRequiredFieldsFilled());
		}
	};


	/**
	 * The auth flag is "0" when authStatusOne is checked and "1" otherwise. longitude is passed
	 * before latitude.
	 */
	public void submitSettings() {
		new UserSettingInfoTask(this, this).setParams(
				authStatusOne.isChecked() ? "0" : "1",
				companyName.getText().toString(),
				realName.getText().toString(),
				idCard.getText().toString(),
				licenseId.getText().toString(),
				licenseAddr.getText().toString(),
				longitude,
				latitude
				).execute();
	}
	
	/**
	 * Values are saved only after the task reports success. The coordinates are written as
	 * ""+value, so an unpicked location is stored as "0.0", which parses back to 0 and shows
	 * location_not_set on the next visit.
	 */
	public void onSettingsSaved(String response) {
		AppConfig config = AppConfig.getInstance(this);
		config.putEncryptedProperty("real_name", realName.getText().toString());
		config.putEncryptedProperty("authStatus", authStatusOne.isChecked() ? "0" : "1");
		config.putEncryptedProperty("companyName", companyName.getText().toString());
		config.putEncryptedProperty("idCard", idCard.getText().toString());
		config.putEncryptedProperty("licenseId", licenseId.getText().toString());
		config.putEncryptedProperty("licenseAddr", licenseAddr.getText().toString());
		config.putEncryptedProperty("latitude", ""+latitude);
		config.putEncryptedProperty("longitude",""+longitude);
		finish();
		
	}
}
